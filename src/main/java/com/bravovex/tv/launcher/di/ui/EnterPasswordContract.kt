/*
 * Describes a password-entry view driven by focus moves and directional arrows, and a presenter
 * with the same lifecycle methods as BaseContract.Presenter but not extending it.
 */
package com.bravovex.tv.launcher.di.ui

class EnterPasswordContract {
    interface View {
        fun moveFocusToNextElement()
        fun isLastElementFocused(): Boolean
        fun closeViewWithSuccessPassword()
        fun showDownArrowOnCurrentPasswordField()
        fun showLeftArrowOnCurrentPasswordField()
        fun showRightArrowOnCurrentPasswordField()
        fun showTopArrowOnCurrentPasswordField()
        fun hidePreviousPasswordElements()
    }

    interface Presenter {
        fun attachView(view: View)
        fun subscribe()
        fun unSubscribe()
    }
}

/*
 * Shared MVP base: views toggle progress, empty and error states, and presenters take a view, then
 * subscribe and unsubscribe.
 */
package com.bravovex.tv.launcher.di.ui

class BaseContract {
    interface View {
        fun showProgress(show: Boolean)
        fun showEmptyView(visible: Boolean)
        fun showLoadErrorMessage(visible: Boolean)
    }

    interface Presenter<T> {
        fun attachView(view: T)
        fun subscribe()
        fun unSubscribe()
    }
}

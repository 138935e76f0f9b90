/*
 * Declares the account screen's callbacks and its presenter's two operations: signing in with a
 * LoginModel and loading account info by user id.
 */
package com.bravovex.tv.launcher.di.ui

import com.bravovex.tv.launcher.entities.models.LoginModel
import com.bravovex.tv.launcher.entities.responses.LoginResponse

class AccountContract {
    interface View {
        fun accountShowProgress(show: Boolean)
        fun accountShowLoadErrorMessage(visible: Boolean)
        /**
         * From here down, callbacks have empty defaults, so a view overrides only the outcomes it
         * handles.
         */
        fun onAccountNotActive() {}
        fun onSignInSuccessfully(loginResponse: LoginResponse) {}
        fun onPackageNullOrEmpty() {}
        fun onAccountInfoLoadedSuccessfully() {}
        fun onAccountDeleted() {}
        fun onUserNameOrPasswordInCorrect() {}
    }

    interface Presenter : BaseContract.Presenter<View> {
        fun signIn(loginModel: LoginModel)
        fun loadAccountInfo(userId: String)
    }
}

/*
 * Signs a user in against the purchase API and turns the reply into one outcome callback on the
 * view. The request runs on the RxJava IO scheduler and its result arrives on the Android main
 * thread, where progress is hidden before any outcome is reported. attachView must run before
 * signIn, because view is lateinit and reading it earlier throws. subscribe, unSubscribe and
 * loadAccountInfo do nothing.
 */
package com.bravovex.tv.launcher.di.ui

import android.app.Activity
import com.bravovex.tv.launcher.apiPurchaseService.ApiPurchaseServer
import com.bravovex.tv.launcher.di.scope.PerActivity
import com.bravovex.tv.launcher.entities.models.LoginModel
import com.bravovex.tv.launcher.enums.AccountStatusEnum
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class AccountPresenter @Inject constructor(@PerActivity val activity: Activity) : AccountContract.Presenter {

    lateinit var view: AccountContract.View

    override fun attachView(view: AccountContract.View) {
        this.view = view
    }

    override fun subscribe() {

    }

    override fun unSubscribe() {

    }

    override fun signIn(loginModel: LoginModel) {
        view.accountShowProgress(true)
        ApiPurchaseServer().apiPurchaseInterfaces.loginPurChase(loginModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    view.accountShowProgress(false)
                    // A false status is reported as a wrong username or password; data is read
                    // only once status is true.
                    if (response.status) {
                        // A missing or empty package_id ends the sign-in with
                        // onPackageNullOrEmpty, before the account status is even looked at.
                        if (response.data.profile.package_id != null && response.data.profile.package_id.isNotEmpty()) {
                            // Codes are compared to the enum values ignoring case, so any casing
                            // of the Suspended value matches.
                            if (response.data.customer_info.account_status.code.equals(AccountStatusEnum.Suspended.value,
                                            ignoreCase = true)
                            ) {
                                view.onAccountNotActive()
                                return@subscribe
                            }

                            // Deleted accounts are also reported through onAccountNotActive, not
                            // onAccountDeleted.
                            if (response.data.customer_info.account_status.code.equals(AccountStatusEnum.Deleted.value,
                                            ignoreCase = true)
                            ) {
                                view.onAccountNotActive()
                                return@subscribe
                            }

                            if (response.status) {
                                // save user full name & password
                                response.data.profile.fullUserName = loginModel.username
                                response.data.profile.password = loginModel.password
                                println(" here info profile.....   ")

                                view.onSignInSuccessfully(response)
                            }
                        } else {
                            view.onPackageNullOrEmpty()
                        }
                    } else {
                        view.onUserNameOrPasswordInCorrect()
                    }
                }, { error ->
                    view.accountShowProgress(false)
                    // Any error emitted by the request hides progress and shows the load error;
                    // the error itself is not inspected.
                    view.accountShowLoadErrorMessage(true)
                })
    }

    override fun loadAccountInfo(userId: String) {

    }
}

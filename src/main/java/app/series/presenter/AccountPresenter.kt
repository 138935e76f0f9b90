/*
 * Runs the account network requests (profile fetch, logout, token refresh, login and device
 * version update) and turns their results into calls on an attached view. Each request reads
 * values from a new Settings object and stored data from AccountRepository, is sent through
 * GeneralService().initialize, subscribes on the io scheduler and delivers on the Android main
 * thread. Every view call goes through view?., so attachView must run before a request or its
 * results are dropped without notice. A successful token refresh writes the returned account data
 * back through AccountRepository. Login and refresh failures are sorted by HTTP error body, socket
 * error or anything else, and all but the HTTP cases end in a generic no-connection message.
 */
package app.series.presenter

import android.app.Activity

import com.google.gson.Gson
import com.bravovex.tv.launcher.R
import com.bravovex.tv.launcher.di.scope.PerActivity
import com.bravovex.tv.launcher.entities.accountsv2.Settings
import com.bravovex.tv.launcher.entities.models.LoginModel
import com.bravovex.tv.launcher.entities.pojo.UpdateDeviceVersionEntity
import com.bravovex.tv.launcher.entities.responses.BaseResponse
import com.bravovex.tv.launcher.entities.responses.ErrorResponse
import com.bravovex.tv.launcher.enums.AccountStatusEnum
import com.bravovex.tv.launcher.enums.ErrorTypeEnum
import com.bravovex.tv.launcher.enums.LangEnum

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.net.SocketException
import java.net.SocketTimeoutException
import java.util.Locale

import javax.inject.Inject

import org.json.JSONException

import retrofit2.adapter.rxjava2.HttpException

import app.binding2.Logger
import app.data.repository.AccountRepository
import app.server.ServerConfig
import app.server.general.GeneralService

/**
 * The injected activity is the context for Settings, AccountRepository and every string resource
 * this presenter reads.
 */
class AccountPresenter @Inject constructor(@PerActivity val activity: Activity) :
    MvpViewContract {

    /**
     * Holds the only view reference, which attachView sets. All callbacks run on the main thread
     * because of observeOn, so this field is read there.
     */
    var view: AccountView? = null

    fun attachView(view: AccountView) {
        this.view = view
    }

    /**
     * Loads the profile with the stored profile token. On success the status flag picks between
     * showing the data and showing the server message. On error, handleRequestError gets a retry
     * lambda that calls this method again, so a retry repeats the whole flow, including
     * prepareView and setLoading(true).
     */
    fun fetchProfile() {

        view?.let { prepareView(activity, it) }

        view?.setLoading(true)
        // Settings supplies the language, app, device, network and push values sent along with the
        // request.
        val settings = Settings(activity)

        print(settings.toString())

        GeneralService().initialize {
            it.profile(
                    settings.acceptLanguage,
                    AccountRepository(activity).accountInfo.profile.token,
                    settings.appVersion,
                    settings.appId,
                    settings.deviceIP,
                    settings.deviceType,
                    settings.deviceOS,
                    settings.deviceModel,
                    settings.deviceMacAddress,
                    settings.routerMacAddress,
                    settings.pushToken,
                    settings.notificationToken
            )?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())?.subscribe({ response ->
                view?.setLoading(false)
                if (response.status) {
                    view?.showAccountDetails(response.data)
                } else {
                    view?.showError(response.message)
                }
            }, { throwable: Throwable ->
                view?.let {
                    // The retry lambda lets the error handler restart the same request without
                    // knowing its parameters.
                    handleRequestError(throwable, it) {
                        fetchProfile()
                    }
                }
            })
        }
    }

    fun logout() {
        view?.setLoading(true)

        // The request language comes from the default locale. For example "en" maps to
        // LangEnum.EN, while "fr" or "ar" both map to LangEnum.AR, because every non-English
        // language falls through to the second value.
        val locale = Locale.getDefault()
        val lang = if (locale.language == "en") LangEnum.EN.value else LangEnum.AR.value

        GeneralService().initialize {
            it.logout(
                    lang,
                    AccountRepository(activity).accountInfo.profile.token
            )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ response ->
                        view?.setLoading(false)

                        // A true status sends the message to showError2 and a false status sends
                        // it to showUserName. Both paths clear the loading state first.
                        if (response.status) {
                            view?.showError2(response.message)
                        } else {
                            view?.showUserName(response.message)
                        }

                    }, {
                        // Any failure clears the loading state and passes an empty name.
                        view?.setLoading(false)
                        view?.showUserName("")
                    })

        }

    }


    /**
     * Asks for new credentials using the device refresh token from AccountRepository rather than
     * the profile token. The returned data replaces the stored account info on success.
     */
    fun refreshToken() {

        view?.let { prepareView(activity, it) }

        view?.setLoading(true)

        val settings = Settings(activity)

        GeneralService().initialize { apiService ->
            apiService.refreshToken(
                    settings.acceptLanguage,
                    settings.appVersion,
                    settings.appId,
                    settings.deviceIP,
                    settings.deviceType,
                    settings.deviceType,
                    settings.deviceOS,
                    settings.deviceModel,
                    settings.deviceMacAddress,
                    settings.routerMacAddress,
                    settings.pushToken,
                    settings.notificationToken,
                    AccountRepository(activity).accountInfo.device.refreshToken
            )?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())
                    ?.subscribe({ response ->
                        view?.setLoading(false)
                        // These log lines trace the outcome of the refresh under the repository's
                        // account tag.
                        Logger.print(
                                AccountRepository.accountTagKey,
                                "finished refresh token request"
                        )
                        if (response.status) {

                            Logger.print(
                                    AccountRepository.accountTagKey,
                                    "response.status is true"
                            )
                            // The new account data is saved in the repository before the view is
                            // given the same object.
                            AccountRepository(activity)
                                    .setAccountInfo(response.data)
                            view?.showAccountInfo(response.data)
                        } else {
                            Logger.print(
                                    AccountRepository.accountTagKey,
                                    "response.status false " + response.status
                            )
                            // A false status shows the server message through showMessage2, the
                            // same callback some HTTP error codes use below.
                            view?.showMessage2(response.message)
                        }
                    }, { throwable: Throwable ->
                        view?.setLoading(false)

                        // Any exception thrown while reading or parsing the error body escapes to
                        // the outer catch, which shows the no-connection message. That includes an
                        // absent body or JSON that Gson cannot map.
                        try {

                            if (throwable is HttpException) {

                                // The error body is read once with string(), so its text is taken
                                // into a local before parsing.
                                throwable.response()?.errorBody()!!.let { body ->
                                    val errorMessageJsonStr = body.string()
                                    println("error json = " + errorMessageJsonStr)

                                    val gson = Gson()
                                    val errorResponseObj = gson.fromJson(
                                            errorMessageJsonStr, ErrorResponse::class.java
                                    )
                                    val errDevMsg = errorResponseObj.messageDev
                                    // Errors are routed by messageDev. NotSupported goes to
                                    // showServerError. NotFound, Forbidden, InvalidGrant,
                                    // AccessDenied and Expired go to showMessage2. Any other
                                    // value, including null, goes to showError, each time with the
                                    // server's message.
                                    if (errDevMsg == ErrorTypeEnum.NotSupported.value) {
                                        view?.showServerError(errorResponseObj.message)
                                    } else if (errDevMsg == ErrorTypeEnum.NotFound.value
                                            || errDevMsg == ErrorTypeEnum.Forbidden.value
                                            || errDevMsg == ErrorTypeEnum.InvalidGrant.value
                                            || errDevMsg == ErrorTypeEnum.AccessDenied.value
                                            || errDevMsg == ErrorTypeEnum.Expired.value
                                    ) {
                                        view?.showMessage2(errorResponseObj.message)
                                    } else {
                                        view?.showError(errorResponseObj.message)
                                    }
                                }

                            } else if (throwable is SocketTimeoutException || throwable is SocketException) {
                                // Both branches show the same no-connection text. The only
                                // difference is that when ServerConfig.switched() returns true,
                                // the server URLs are swapped first, so the next request targets
                                // the other URL set.
                                if (ServerConfig.switched()) {
                                    ServerConfig.switchServerUrls()
                                    val msgStr = activity.resources.getString(
                                            R.string.NoInternetConnection
                                    )
                                    view?.showError(msgStr)
                                } else {
                                    val msgStr = activity.resources.getString(
                                            R.string.NoInternetConnection
                                    )
                                    view?.showError(msgStr)
                                }
                            } else {
                                // Errors that are neither HTTP nor socket errors show the generic
                                // no-connection text without further inspection.
                                val msgStr = activity.resources.getString(
                                        R.string.NoInternetConnection
                                )
                                view?.showError(msgStr)
                            }
                        } catch (e: Exception) {
                            // The fallback ignores the parsing exception e and prints the original
                            // throwable's message before showing the generic text.
                            run {
                                val message = throwable.message
                                println(message)
                                val msgStr = activity.resources.getString(
                                        R.string.NoInternetConnection
                                )
                                view?.showError(msgStr)
                            }
                        }
                    })
        }
    }

    /**
     * Signs in with the entered credentials plus the device values. The response is routed by
     * status, subscription package and account status. Failures follow the same three-way split as
     * refreshToken, except that every HTTP error other than NotSupported goes to showError.
     */
    fun login(loginModel: LoginModel) {
        view?.setLoading(true)

        val settings = Settings(activity)

        print(settings.toString())
        print(loginModel)

        Logger.log("deviceType " + settings.deviceType)

        GeneralService().initialize { apiService ->
            apiService.login(
                    settings.acceptLanguage
                    , settings.appVersion
                    , settings.appId
                    , settings.deviceIP
                    , settings.deviceType
                    , settings.deviceType
                    , settings.deviceOS
                    , settings.deviceModel
                    , settings.deviceMacAddress
                    , settings.routerMacAddress
                    , settings.pushToken
                    , settings.notificationToken
                    , loginModel
            )?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())
                    ?.subscribe({ response ->
                        view?.setLoading(false)
                        // A false status leads to showLogoutConfirmation instead of an error
                        // message.
                        if (!response.status) {
                            view?.showLogoutConfirmation()
                        } else {
                            val packageId = response.data.profile.subscriptionInfo?.packageId
                            // A missing or zero package id counts as no subscription. For example,
                            // packageId null or 0 calls showLoading, while packageId 3 goes on to
                            // the status checks.
                            if (packageId == null || packageId == 0) {
                                view?.showLoading()
                            } else {
                                if (response.data.profile.subscriptionInfo?.packageId != null) {
                                    // shortStatus is compared with the enum values ignoring case.
                                    // For example, "FROZEN" matches a Frozen value of "frozen".
                                    val statusValue = response.data.profile.shortStatus
                                    val userSuspended = statusValue.equals(
                                            AccountStatusEnum.Suspended.value, true
                                    )
                                    // Suspended, Frozen, Blocked and UnSbscrbd accounts open the
                                    // account editor, and Deleted or Removed accounts call
                                    // hideLoading. Any other status reaches the response.status
                                    // test, which is already known to be true here, so the summary
                                    // is shown.
                                    if (userSuspended || statusValue.equals(
                                                    AccountStatusEnum.Frozen.value, true
                                            ) || statusValue.equals(
                                                    AccountStatusEnum.Blocked.value, true
                                            ) || statusValue.equals(
                                                    AccountStatusEnum.UnSbscrbd.value, true
                                            )
                                    )
                                        view?.showAccountEditor()
                                    else if (statusValue.equals(
                                                    AccountStatusEnum.Deleted.value, true
                                            ) || statusValue.equals(
                                                    AccountStatusEnum.Removed.value, true
                                            )
                                    )
                                        view?.hideLoading()
                                    else if (response.status) {
                                        view?.showAccountSummary(response.data)
                                    }
                                } else {
                                    view?.showLoading()
                                }
                            }

                        }

                    }, { throwable: Throwable ->
                        view?.setLoading(false)

                        try {

                            if (throwable is HttpException) {

                                // The inner try keeps a malformed error body from reaching the
                                // outer catch, so a parsing failure shows the no-connection text
                                // right here.
                                throwable.response()?.errorBody()!!.let { body ->
                                    val errorMessageJsonStr = body.string()
                                    // This inner catch covers failures while parsing the error
                                    // body. The outer catch handles any other failure.
                                    try {
                                        val gson = Gson()
                                        val error1 = gson.fromJson(
                                                errorMessageJsonStr, ErrorResponse::class.java
                                        )

                                        // Only NotSupported gets the server-error presentation;
                                        // every other messageDev value shows the server message as
                                        // a plain error.
                                        if (error1.messageDev == ErrorTypeEnum.NotSupported.value)
                                            view?.showServerError(error1.message)
                                        else
                                            view?.showError(error1.message)

                                    } catch (E: Exception) {
                                        val msgStr = activity.resources.getString(
                                                R.string.NoInternetConnection
                                        )
                                        view?.showError(msgStr)
                                    }

                                }

                            } else if (throwable is SocketTimeoutException || throwable is SocketException) {
                                // On a socket failure when ServerConfig.switched() is true, the
                                // URLs are swapped and "#Switching" is logged. Otherwise the stack
                                // trace is printed. The user sees the no-connection text either
                                // way.
                                if (ServerConfig.switched()) {
                                    Logger.log("#Switching")
                                    ServerConfig.switchServerUrls()
                                    val msgStr = activity.resources.getString(
                                            R.string.NoInternetConnection
                                    )
                                    view?.showError(msgStr)
                                } else {
                                    throwable.printStackTrace()
                                    val msgStr = activity.resources.getString(
                                            R.string.NoInternetConnection
                                    )
                                    view?.showError(msgStr)
                                }
                            } else {
                                throwable.printStackTrace()
                                val msgStr = activity.resources.getString(
                                        R.string.NoInternetConnection
                                )
                                view?.showError(msgStr)

                            }
                        } catch (e: Exception) {
                            // The outer fallback prints the original throwable's message, not the
                            // exception that was caught, and then shows the generic text.
                            val message = throwable.message
                            println(message)
                            val msgStr = activity.resources.getString(
                                    R.string.NoInternetConnection
                            )
                            view?.showError(msgStr)
                        }
                    })

        }

    }

    /**
     * Reports the current app and device values to the server without touching the loading state.
     * Results go to the two stateless consumers below, so the view is never notified of the
     * outcome.
     */
    fun updateDeviceVersion() {

        view?.let { prepareView(activity, it) }

        val settings = Settings(activity)
        GeneralService().initialize {
            it.updateDeviceVersion(settings.acceptLanguage,
                    AccountRepository(activity).accountInfo.profile.token,
                    settings.appVersion,
                    settings.appId,
                    settings.deviceIP,
                    settings.deviceType,
                    settings.deviceType,
                    settings.deviceOS,
                    settings.deviceModel,
                    settings.deviceMacAddress,
                    settings.routerMacAddress,
                    settings.pushToken,
                    settings.notificationToken)?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())?.subscribe(UpdateVersionSuccessConsumer, UpdateVersionErrorConsumer)
        }
    }

    /**
     * Logs the response only when its status is true. A false status is ignored.
     */
    private object UpdateVersionSuccessConsumer : Consumer<BaseResponse<UpdateDeviceVersionEntity>> {
        override fun accept(response: BaseResponse<UpdateDeviceVersionEntity>) {

            if (response.status) {

                Logger.print("updateDeviceVersion response", response.toString())
            }
        }

    }

    /**
     * Failures of the version update are consumed with no UI or log output. Passing an error
     * consumer keeps RxJava from sending the error to its global error handler as an unhandled
     * error.
     */
    private object UpdateVersionErrorConsumer : Consumer<Throwable> {
        override fun accept(offer: Throwable) {
        }

    }

}

/*
 * Default methods that presenters call to react to account state and to failed network requests.
 * prepareView only warns through showMessage when no account is stored and never stops the caller.
 * handleRequestError turns a throwable into view calls. Server error bodies are parsed and
 * dispatched by their developer code, and lost connectivity adds a hint. Socket failures switch
 * servers and rerun the caller's retry, but only when ServerConfig.switched() is true. Anything
 * else gets the generic no-connection text.
 */
package app.series.presenter

import android.app.Activity
import app.data.repository.AccountRepository
import app.server.ServerConfig
import com.google.gson.Gson
import com.bravovex.tv.launcher.App
import com.bravovex.tv.launcher.R
import com.bravovex.tv.launcher.entities.responses.ErrorResponse
import com.bravovex.tv.launcher.enums.ErrorTypeEnum
import com.bravovex.tv.launcher.server.NoConnectivityException
import org.json.JSONException
import retrofit2.adapter.rxjava2.HttpException
import java.net.SocketException
import java.net.SocketTimeoutException

interface ErrorHandler<in T> {
    fun prepareView(activity: Activity, view: BaseView) {
        val userInfo = AccountRepository(activity).accountInfo
        if (userInfo == null) {
            val message = activity.resources.getString(R.string.checkUser)
            view.showMessage(message)
        }
    }

    fun handleRequestError(throwable: Throwable?, baseView: BaseView? = null, retry: (() -> Unit)? = null) {
        // Loading is cleared first, so every branch leaves it off when a view is given, including
        // the server-switch path that shows nothing.
        baseView?.setLoading(false)
        try {
            if (throwable is HttpException) {
                try {

                    val body = throwable.response()?.errorBody()
                    // A missing body fails the !! and lands in the catch below, which shows the
                    // generic no-connection text; so does malformed JSON. An empty body parses to
                    // null, and reading messageDev then throws into the same catch.
                    val error = body!!.string()
                    println("error json = $error")
                    val errorResponse = Gson().fromJson(error, ErrorResponse::class.java)
                    // The developer code in the body picks the view call. The user-facing message
                    // is shown only for NotSupported and for unrecognised codes.
                    when (errorResponse.messageDev) {
                        ErrorTypeEnum.NotSupported.value -> {
                            baseView?.showServerError(errorResponse.message)
                        }
                        ErrorTypeEnum.InvalidGrant.value, ErrorTypeEnum.Forbidden.value -> {
                            // The dialog gets an empty message, and the retry action may be null
                            // when the caller passed none.
                            baseView?.showRetryDialog("", retry)
                        }
                        else -> {
                            baseView?.showError(errorResponse.message)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    baseView?.showError(App.app.resources.getString(R.string.NoInternetConnection))
                }
            } else if (throwable is NoConnectivityException) {
                // Lost connectivity gets both the short error and a longer hint, which no other
                // branch shows.
                baseView?.showError(App.app.resources.getString(R.string.NoInternetConnection))
                baseView?.showConnectionHint(App.app.resources.getString(R.string.please_check_your_internet_connection))
            } else if ((throwable is SocketTimeoutException || throwable is SocketException) && ServerConfig.switched()) {
                // switch to the fallback server and retry the request
                ServerConfig.switchServerUrls()
                // Nothing is shown on this path; with a null retry the failure ends silently.
                retry?.invoke()
            } else {
                // Reached by every other throwable, including a null one and socket failures when
                // no switch is available.
                baseView?.showError(App.app.resources.getString(R.string.NoInternetConnection))
            }
        } catch (e: JSONException) {
            baseView?.showError(App.app.resources.getString(R.string.NoInternetConnection))
        }
    }

}

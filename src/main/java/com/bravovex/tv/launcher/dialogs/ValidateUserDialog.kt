/*
 * A full-screen dialog that cannot be cancelled checks whether the device still has a usable
 * account, then either refreshes the token or logs in again with stored credentials. On view
 * creation it builds an AccountPresenter and attaches itself as the view. checkUser then chooses
 * the request. Results come back through AccountView callbacks: the account callbacks save the
 * account, reconnect the socket, dismiss the dialog and run dismissCallback. The failure callbacks
 * show a red message with a retry button or open a LoginAgainDialog. presenter is set in
 * onCreateView, which runs before onViewCreated calls checkUser.
 */
package com.bravovex.tv.launcher.dialogs

import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.bravovex.mainlibrary.views.ProgressWheel
import com.bravovex.tv.launcher.R
import com.bravovex.tv.launcher.entities.accountsv2.AccountInfo
import com.bravovex.tv.launcher.entities.models.LoginModel
import app.series.presenter.AccountView
import app.series.presenter.AccountPresenter
import app.data.repository.AccountRepository
import app.data.repository.SessionPreferences
import app.dialog.LoginAgainDialog
import app.socket.OnlineHubSocket
import app.binding2.DeviceUtils
import java.util.HashMap

class ValidateUserDialog : DialogFragment(), AccountView {

    /**
     * Assigned only in initPresenter; reading it before onCreateView has run throws, because it is
     * lateinit.
     */
    lateinit var presenter: AccountPresenter

    @BindView(R.id.progressWheel)
    lateinit var progressWheel: ProgressWheel

    @BindView(R.id.progressText)
    lateinit var progressText: TextView

    @BindView(R.id.tryAgainButton)
    lateinit var tryAgainButton: Button

    @BindView(R.id.messageText)
    lateinit var messageText: TextView

    /**
     * Runs after a successful account response, once the dialog has been dismissed; it stays null
     * when the dialog is opened through showDialog.
     */
    var dismissCallback: (() -> Unit)? = null

    companion object {
        /**
         * Dismisses whatever fragment holds the shared tag, but only when its dialog exists. Any
         * exception is swallowed, including a ClassCastException if a fragment of another type
         * holds the tag, so callers can call this at any time.
         */
        fun dismissExisting(supportFragmentManager: FragmentManager) {
            try {
                val dialogFragment =
                    supportFragmentManager.findFragmentByTag("VALIDATE_USER_DIALOG")
                if (dialogFragment != null && (dialogFragment as ValidateUserDialog).dialog != null) {
                    dialogFragment.dismiss()
                }
            } catch (e: Exception) {
            }
        }

        /**
         * The arguments bundle is empty, so the fragment carries no state through it.
         */
        fun newInstance(): ValidateUserDialog {
            val args = Bundle()
            val fragment = ValidateUserDialog()
            fragment.arguments = args
            return fragment
        }
    }

    fun requireTryAgainButton(): Button {
        return tryAgainButton
    }

    fun showDialog(supportFragmentManager: FragmentManager) {

        showWithCallback(
            supportFragmentManager, null
        )
    }

    /**
     * Removes any earlier instance first, so only one dialog sits under the tag. The callback is
     * stored before show, so it is in place before onViewCreated starts the request.
     */
    fun showWithCallback(supportFragmentManager: FragmentManager, b: (() -> Unit)?) {
        dismissExisting(supportFragmentManager)
        dismissCallback = b
        this.let {
            show(supportFragmentManager, "VALIDATE_USER_DIALOG")
        }

    }

    override fun showLoading() {

    }

    override fun hideLoading() {
    }

    /**
     * The message text is not displayed; the user is asked to sign in again through a
     * LoginAgainDialog. Nothing happens once the fragment is detached.
     */
    override fun showMessage(message: String) {
        val activity = activity ?: return

        val customDialog = LoginAgainDialog(activity)
        if (!customDialog.alertDialog.isShowing)
            customDialog.alertDialog.show()
    }

    /**
     * The error is shown in red and the retry button is revealed. activity!! throws if this is
     * called after the fragment has detached.
     */
    override fun showError(message: String) {

        messageText.text = message

        (activity!!).let {
            messageText.setTextColor(it.resources.getColor(R.color.av_red))
        }
        tryAgainButton.visibility = View.VISIBLE
    }

    /**
     * The text colour is reset to black on every loading change, so a red error from showError
     * goes back to normal when a new attempt starts.
     */
    override fun setLoading(isLoading: Boolean) {
        (activity)?.let {
            messageText.setTextColor(it.resources.getColor(R.color.black))
        }
        if (isLoading) {
            progressWheel.visibility = View.VISIBLE
            progressText.visibility = View.VISIBLE
        } else {
            progressWheel.visibility = View.GONE
            progressText.visibility = View.GONE
        }
    }

    override fun showUserName(description: String) {
    }

    override fun showConnectionHint(description: String) {
    }

    /**
     * Success path: the account is saved through AccountRepository, the socket is reconnected, and
     * the dialog is dismissed under its tag before the caller's callback runs.
     */
    override fun showAccountSummary(accInfo: AccountInfo) {
        val activity = activity ?: return


        val accountRepository = AccountRepository(activity)
        accountRepository.accountInfo = accInfo

        // reconnect the socket
        OnlineHubSocket.getInstance(activity)?.reconnect()

        dismissExisting(this.requireFragmentManager())

        // execute callback
        dismissCallback?.invoke()

    }

    override fun showAccountDetails(accountDetails: AccountInfo) {
    }

    /**
     * Does the same as showAccountSummary: save the account, reconnect, dismiss, then invoke the
     * callback.
     */
    override fun showAccountInfo(accountInfo: AccountInfo) {
        val activity = activity ?: return


        val accountRepository = AccountRepository(activity)
        accountRepository.accountInfo = accountInfo

        // reconnect the socket
        OnlineHubSocket.getInstance(activity)?.reconnect()

        dismissExisting(this.requireFragmentManager())

        // execute callback
        dismissCallback?.invoke()


    }


    override fun showAccountEditor() {
    }

    /**
     * This presenter signal is handled as a request to log in again with saved credentials.
     */
    override fun showMessage2(titleResId: String) {
        retryLogin()
    }

    override fun showError2(titleResId: String) {
    }

    /**
     * Like showServerError and showMessage, this always opens a LoginAgainDialog, whatever the
     * message.
     */
    override fun showRetryDialog(
        message: String,
        tryAgainClickCallback: (() -> Unit)?
    ) {
        val activity = activity ?: return

        val customDialog = LoginAgainDialog(activity)
        if (!customDialog.alertDialog.isShowing)
            customDialog.alertDialog.show()
    }

    override fun showLogoutConfirmation() {
    }

    override fun showServerError(response: String) {
        val activity = activity ?: return

        val customDialog = LoginAgainDialog(activity)
        if (!customDialog.alertDialog.isShowing)
            customDialog.alertDialog.show()
    }


    override fun showEmptyState(isInMainActivity: Boolean) {
    }

    /**
     * Must run before checkUser, which calls presenter; activity!! requires the fragment to be
     * attached.
     */
    fun initPresenter() {
        val activity = activity!!

        presenter = AccountPresenter(activity)
        presenter.attachView(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.vaildate_user_dialog_layout, container)
        ButterKnife.bind(this, view)
        DeviceUtils.setDialogFullScreen(dialog!!)
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        // The window is sized to the activity's display in pixels, for example 1920×1080 on a
        // 1080p screen, on top of the full-screen flags set by DeviceUtils.
        val displayMetrics = DisplayMetrics()
        activity?.window?.windowManager?.defaultDisplay?.getMetrics(
            displayMetrics
        )
        dialog!!.window?.setLayout(displayMetrics.widthPixels, displayMetrics.heightPixels)
        // The back key cannot close the dialog; it leaves only through dismissExisting, which the
        // success callbacks call.
        dialog!!.setCancelable(false)

        initPresenter()

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Validation starts as soon as the views are bound, with no user action.
        checkUser()

        // Gives the retry button a visible highlight under D-pad focus: light blue with white text
        // when focused, gray with black text otherwise. The highlight is applied only on API 21
        // and up, where backgroundTintList exists.
        requireTryAgainButton().onFocusChangeListener = View.OnFocusChangeListener { view, focused ->
            if (focused) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    requireTryAgainButton().backgroundTintList =
                        resources.getColorStateList(R.color.lightBlue)
                    requireTryAgainButton().setTextColor(resources.getColor(R.color.white))
                }
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    requireTryAgainButton().backgroundTintList =
                        resources.getColorStateList(R.color.gray)
                    requireTryAgainButton().setTextColor(resources.getColor(R.color.black))
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    fun clearViewCache() {
        viewCache?.clear()
    }

    private var viewCache: HashMap<Any, Any>? = null

    /**
     * There are three cases. If a saved account exists, only the token is refreshed. If there is
     * no account but a stored login response, its profile name and password are copied into
     * SessionPreferences and used to log in, and the retry button is hidden. If there is neither,
     * the user is sent to LoginAgainDialog. The checking text is set before the attachment check,
     * so it shows even when the method returns early.
     */
    fun checkUser() {
        messageText.text = resources.getString(R.string.checkUser)

        val activity = activity ?: return

        val accountRepository = AccountRepository(activity)
        if (accountRepository.accountInfo == null) {
            val loginResponse = SessionPreferences(activity).loginResponse
            if (loginResponse != null) {
                /**
                 *email coming from server call (response)*/
                val email: String = loginResponse.data.profile.fullUserName

                /**
                 *password coming from server call (response)*/
                val password: String = loginResponse.data.profile.password

                SessionPreferences(activity).email = email
                SessionPreferences(activity).password = password

                val osLogin = LoginModel(email, password)
                presenter.login(osLogin)
                tryAgainButton.visibility = View.GONE
            } else {
                val customDialog = LoginAgainDialog(activity)
                if (!customDialog.alertDialog.isShowing)
                    customDialog.alertDialog.show()
            }
        } else {
            presenter.refreshToken()
        }
    }

    /**
     * A retry click reruns the same check that runs when the dialog opens.
     */
    @OnClick
    fun onClickRetry(view: View) {
        checkUser()
    }

    /**
     * Unlike checkUser, this ignores any saved account and always logs in. It uses the stored
     * login response first and otherwise falls back to the email and password kept separately in
     * SessionPreferences.
     */
    fun retryLogin() {
        val activity = activity ?: return

        val loginResponse = SessionPreferences(activity).loginResponse

        if (loginResponse != null) {
            /**
             *email coming from server call (response)*/
            val email: String = loginResponse.data.profile.fullUserName

            /**
             *password coming from server call (response)*/
            val password: String = loginResponse.data.profile.password

            SessionPreferences(activity).email = email
            SessionPreferences(activity).password = password

            val osLogin = LoginModel(email, password)
            presenter.login(osLogin)
            tryAgainButton.visibility = View.GONE
        } else {
            // Both stored values must be non-null; otherwise the user is asked to sign in again.
            if (SessionPreferences(activity).email != null && SessionPreferences(activity).password != null) {
                /**
                 *email stored in LoginRepository*/
                val email = SessionPreferences(activity).email

                /**
                 *password stored in LoginRepository*/
                val password = SessionPreferences(activity).password

                val osLogin = LoginModel(email, password)
                presenter.login(osLogin)
                tryAgainButton.visibility = View.GONE
            } else {
                val customDialog = LoginAgainDialog(activity)
                if (!customDialog.alertDialog.isShowing)
                    customDialog.alertDialog.show()
            }
        }

    }
}

/*
 * Runs a logout inside a full-screen dialog and reacts to the presenter's callbacks. onCreateView
 * sizes the dialog and creates the AccountPresenter, then onViewCreated calls setupViews, which
 * asks the presenter to log out, so the presenter must exist before the view is set up. Errors
 * turn the message red and reveal the retry button. The success paths dismiss the dialog
 * registered under its tag and either clear local user data or store the returned account info.
 * Several message and server callbacks open a LoginAgainDialog instead.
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
import com.bravovex.tv.launcher.fragments.SettingsFragment
import app.series.presenter.AccountView
import app.series.presenter.AccountPresenter
import app.dialog.VoidCallback
import app.dialog.LoginAgainDialog
import app.data.repository.AccountRepository
import app.binding2.DeviceUtils
import common.view.text.TextColors

class LogoutDialog : DialogFragment(), AccountView {
    @BindView(R.id.messageText)
    lateinit var messageText: TextView
    @BindView(R.id.progressText)
    lateinit var progressText: TextView
    @BindView(R.id.progressWheel)
    lateinit var progressWheel: ProgressWheel
    @BindView(R.id.tryAgainButton)
    lateinit var tryAgainButton: Button

    lateinit var presenter: AccountPresenter
    private var viewCache: HashMap<Any, Any>? = null
    /**
     * Invoked only by showError2, after the dialog is dismissed and user data is cleared; null
     * means nothing extra runs.
     */
    var listener: VoidCallback? = null

    /**
     * The message argument is not used; a LoginAgainDialog opens only if its alert is not already
     * visible, the same pattern as showServerError and showRetryDialog.
     */
    override fun showMessage(message: String) {
        LoginAgainDialog(activity).run {
            if (!alertDialog.isShowing) {
                alertDialog.show()
            }
        }
    }

    override fun showLogoutConfirmation() {
    }

    override fun showEmptyState(show: Boolean) {
    }

    override fun showAccountInfo(accountInfo: AccountInfo) {
    }

    override fun showConnectionHint(message: String) {
    }

    override fun showServerError(message: String) {
        LoginAgainDialog(activity).run {
            if (!alertDialog.isShowing) {
                alertDialog.show()
            }
        }
    }

    /**
     * Dismisses the LogoutDialog registered under the shared tag, then wipes stored user data
     * through the settings screen's helper.
     */
    override fun showUserName(message: String) {
        with(requireFragmentManager()) {
            LogoutDialog.dismissExisting(this)
            SettingsFragment.PrefFragment.clearAllUserData(activity)
        }
    }

    /**
     * Same teardown as showUserName, followed by the optional listener.
     */
    override fun showError2(message: String) {
        with(requireFragmentManager()) {
            LogoutDialog.dismissExisting(this)
            SettingsFragment.PrefFragment.clearAllUserData(activity)
            listener?.run()
        }
    }

    /**
     * Resets the message colour to black first, undoing the red set by showError; that step is
     * skipped while no activity is attached.
     */
    override fun setLoading(show: Boolean) {
        if (activity != null) {
            TextColors.setTextColor(
                messageText,
                activity!!.resources.getColor(R.color.black)
            )
        }
        if (show) {
            progressWheel.visibility = View.VISIBLE
            progressText.visibility = View.VISIBLE
        } else {
            progressWheel.visibility = View.GONE
            progressText.visibility = View.GONE
        }
    }

    override fun showRetryDialog(message: String, action: (() -> Unit)?) {
        LoginAgainDialog(activity).run {
            if (!alertDialog.isShowing) {
                alertDialog.show()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Defines the xml file for the fragment
        val view = inflater.inflate(R.layout.logout_dialog_layout, container)
        ButterKnife.bind(this, view)
        // Makes the dialog full screen, clears its background and stretches its window to the
        // display's pixel width and height; dialog!! assumes a dialog exists when the view is
        // created.
        DeviceUtils.setDialogFullScreen(dialog!!)
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        val metrics = DisplayMetrics()
        activity?.window?.windowManager?.defaultDisplay?.getMetrics(metrics)
        dialog!!.window?.setLayout(metrics.widthPixels, metrics.heightPixels)
        // Must run here, before onViewCreated, because setupViews calls presenter.logout() and
        // presenter is lateinit.
        initPresenter()
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()

        // Focus styling only changes on Lollipop and later: focused gives a light blue tint with
        // white text, unfocused gives gray with black text.
        tryAgainButton.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    tryAgainButton.backgroundTintList = resources.getColorStateList(R.color.lightBlue)
                    TextColors.setTextColor(tryAgainButton, resources.getColor(R.color.white))
                }
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    tryAgainButton.backgroundTintList = resources.getColorStateList(R.color.gray)
                    TextColors.setTextColor(tryAgainButton, resources.getColor(R.color.black))
                }
            }
        }
    }

    /**
     * Shows the failure text in red and reveals the retry button; a later setLoading call switches
     * the text back to black.
     */
    override fun showError(message: String) {
        messageText.text = message
        TextColors.setTextColor(messageText, activity!!.resources.getColor(R.color.av_red))
        tryAgainButton.visibility = View.VISIBLE
    }

    override fun showAccountDetails(accountInfo: AccountInfo) {}

    override fun showMessage2(message: String) {
    }

    /**
     * Saves the account info before dismissing, so it is stored even if the dismissal throws and
     * is ignored.
     */
    override fun showAccountSummary(accountInfo: AccountInfo) {
        AccountRepository(activity).setAccountInfo(accountInfo)
        with(requireFragmentManager()) {
            LogoutDialog.dismissExisting(this)
        }
    }

    fun initPresenter() {
        presenter = AccountPresenter(activity!!)
        presenter.attachView(this)
    }

    fun setupViews() {
        messageText.text = resources.getString(R.string.checkUser)
        presenter.logout()
    }

    override fun showLoading() {}

    override fun hideLoading() {}

    override fun showAccountEditor() {}


    /**
     * Clears the view cache
     */
    fun clearViewCache() {
        viewCache?.clear()
    }

    companion object {

        /**
         * TAG and tag both resolve to the class's simple name, so showDialog and dismissExisting
         * use the same key.
         */
        val TAG = LogoutDialog::class.java.simpleName
        val tag: String
            get() = LogoutDialog.TAG

        /**
         * Dismisses the fragment under the tag only while it still holds a dialog. Any exception
         * is caught and ignored, including a failed cast when another fragment uses the tag, so
         * calling it with nothing shown does nothing.
         */
        fun dismissExisting(supportFragmentManager: FragmentManager) {
            try {
                val existingPlanDialog = supportFragmentManager.findFragmentByTag(tag)
                if (existingPlanDialog != null && (existingPlanDialog as LogoutDialog).dialog != null) {
                    existingPlanDialog.dismiss()
                }
            } catch (e: Exception) {
            }

        }

        fun newInstance(): LogoutDialog {
            val fragment = LogoutDialog()
            fragment.arguments = Bundle()
            return fragment
        }
    }

    @OnClick
    fun onClickRetry(view: View) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    /**
     * Dismissing first avoids stacking a second copy over one already found under TAG.
     */
    fun showDialog(supportFragmentManager: FragmentManager) {
        dismissExisting(supportFragmentManager)
        show(supportFragmentManager, TAG)
    }
}

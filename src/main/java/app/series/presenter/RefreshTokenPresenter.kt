package app.series.presenter

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.bravovex.tv.launcher.dialogs.ValidateUserDialog

/**
 * Renews the session through ValidateUserDialog (refresh token, or a new login with the stored
 * credentials) and runs the action once the account info is back.
 */
class RefreshTokenPresenter(private val context: Context?) {

    fun refreshToken(action: (() -> Unit)?) {
        val activity = context as? FragmentActivity ?: return
        ValidateUserDialog.newInstance().showWithCallback(activity.supportFragmentManager, action)
    }
}

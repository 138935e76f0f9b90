/*
 * Shows a full-screen progress dialog with a transparent background, registered in a
 * FragmentManager under one fixed tag. showProgress dismisses any ProgressDialogFragment already
 * registered under that tag before showing this one under the same tag, so later tag lookups find
 * the newest dialog.
 */
package app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.binding2.DeviceUtils
import butterknife.ButterKnife
import com.bravovex.tv.launcher.R

class ProgressDialogFragment : DialogFragment() {

    companion object {
        private val TAG = "ProgressDialog";
        fun getTag(): String {
            return TAG;
        }

        /**
         * Dismisses only a fragment that is a ProgressDialogFragment and whose dialog exists. Any
         * exception is caught and ignored.
         */
        fun dismissIfShowing(supportFragmentManager: FragmentManager) {
            try {
                val fragment: Fragment? = supportFragmentManager.findFragmentByTag(getTag())
                if (fragment != null && fragment is ProgressDialogFragment && fragment.dialog != null) {
                    fragment.dismiss()
                }
            } catch (e: Exception) {
            }
        }

        fun newInstance(): ProgressDialogFragment {
            val fragment = ProgressDialogFragment()
            val bundle = Bundle()
            // The bundle is empty, so arguments are set but carry no values.
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.progress_dialog_layout, container)
        ButterKnife.bind(this, view)
        // dialog is null unless the fragment runs as a dialog, and in that case the !! throws.
        val dialog = dialog!!
        DeviceUtils.setDialogFullScreen(dialog)
        val window = dialog.window
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        return view
    }

    fun showProgress(supportFragmentManager: FragmentManager) {
        // Runs before show, so the old instance is dismissed before the new one is added under the
        // same tag.
        dismissIfShowing(supportFragmentManager)
        show(supportFragmentManager, TAG);
    }
}

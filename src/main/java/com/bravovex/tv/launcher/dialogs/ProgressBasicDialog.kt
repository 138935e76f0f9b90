/*
 * Shows a centred, transparent, full-screen progress dialog built on the framework
 * android.app.DialogFragment. show2 first dismisses any dialog already registered under TAG, then
 * shows this one under the same tag. onCreateView inflates the layout, and onViewCreated styles
 * the dialog window.
 */
package com.bravovex.tv.launcher.dialogs

import android.app.DialogFragment
import android.app.FragmentManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import butterknife.ButterKnife
import com.bravovex.tv.launcher.R
import app.binding2.DeviceUtils
import java.util.HashMap

class ProgressBasicDialog : DialogFragment(){
    /**
     * View cache, cleared in onDestroyView
     */
    private var viewCache: HashMap<String, Any>? = null

    companion object {
        /**
         * TAG is mutable and tag reads it on each call, so changing it moves both the lookup in
         * dismissExisting and the tag used by show2.
         */
        var TAG = "ProgressBasicDialog_Tag"

        val tag: String
            get() = TAG

        /**
         * Dismisses only a fragment under the tag that still has a dialog; a failed cast or any
         * other exception is swallowed.
         */
        fun dismissExisting(supportFragmentManager: FragmentManager) {
            try {
                val existingPlanDialog = supportFragmentManager
                        .findFragmentByTag(tag)
                if (existingPlanDialog != null && (existingPlanDialog as ProgressBasicDialog).dialog != null) {
                    existingPlanDialog.dismiss()
                }
            } catch (ex: Exception) {

            }

        }


        fun newInstance(): ProgressBasicDialog {
            val fragment = ProgressBasicDialog()
            fragment.arguments = Bundle()
            return fragment
        }
    }

    fun show2(supportFragmentManager: FragmentManager) {
        dismissExisting(supportFragmentManager)
        show(supportFragmentManager, TAG)
    }

    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Defines the xml file for the fragment
        val view = inflater!!.inflate(R.layout.progress_dialog_layout, container)
        ButterKnife.bind(this, view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            // Returns early when there is no dialog or window, so the styling is skipped rather
            // than failing; exceptions thrown while styling are also ignored.
            val dlg = dialog ?: return
            val window = dlg.window ?: return
            window.setBackgroundDrawable(ColorDrawable(Color.argb(0, 0, 0, 0)))
            window.setGravity(Gravity.CENTER)
            DeviceUtils.setDialogFullScreen(dlg)
        } catch (ex: Exception) {}
    }

    /**
     * Clears the view cache
     */
    fun clearViewCache() {
        viewCache?.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }
}

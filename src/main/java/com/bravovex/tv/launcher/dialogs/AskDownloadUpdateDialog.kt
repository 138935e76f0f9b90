/*
 * Shows a fixed-size, centered two-button confirmation dialog and reports the user's choice to an
 * OnAskRentListener. newInstance stores the listener on the fragment. onCreateDialog then inflates
 * the layout and builds an AlertDialog whose positive and negative buttons call onAcceptRent and
 * onCancelRent. It styles both buttons once the dialog is shown.
 */
package com.bravovex.tv.launcher.dialogs

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.view.Gravity
import android.view.LayoutInflater

import butterknife.ButterKnife

import com.bravovex.tv.launcher.R
import com.bravovex.tv.launcher.listeners.OnAskRentListener

class AskDownloadUpdateDialog  : DialogFragment() {
    companion object {
        val askDownloadUpdateDialog_Tag = "AskDownloadUpdateDialog_Tag"

        fun newInstance(onAskRentListener: OnAskRentListener): AskDownloadUpdateDialog {
            val frag = AskDownloadUpdateDialog()

            // The listener is kept only in this field, not in the arguments Bundle, so it is
            // present only on an instance built here.
            frag.onAskRentListener = onAskRentListener
            return frag
        }
    }
    /**
     * Window size in pixels, passed to setLayout in onCreateDialog; changes made after the dialog
     * is created have no effect.
     */
    var width: Int = 350
    var height:Int = 150
    private var onAskRentListener: OnAskRentListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val v = LayoutInflater.from(activity)
                .inflate(R.layout.ask_download_update_dialog_layout, null, false)
        ButterKnife.bind(this,v)

        // Both button handlers use safe calls, so with no listener set a press only closes the
        // dialog.
        val dialog = AlertDialog.Builder(activity)
                .setView(v)
                .setPositiveButton(R.string.Rent,DialogInterface.OnClickListener { dialog, which ->
                    onAskRentListener?.onAcceptRent()
                })
                .setNegativeButton(R.string.Cancel,DialogInterface.OnClickListener { dialog, which ->
                    onAskRentListener?.onCancelRent()
                })

                .setCancelable(false).create()
        // The buttons exist only once the dialog is shown, so their text color and background are
        // set in this show listener rather than right after create().
        dialog.setOnShowListener({ dialogInterface ->
            val d = dialogInterface as AlertDialog
            d.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(resources.getColor(R.color.confirmActionColor))
            d.getButton(AlertDialog.BUTTON_NEGATIVE).setBackground(resources.getDrawable(R.drawable.alert_button_bg))

            d.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(resources.getColor(R.color.confirmActionColor))
            d.getButton(AlertDialog.BUTTON_POSITIVE).setBackground(resources.getDrawable(R.drawable.alert_button_bg))
        })

        if (dialog.window != null) {
            dialog.window.setBackgroundDrawableResource(R.drawable.web_alert_confirm_bg)
            dialog.window.setGravity(Gravity.CENTER)
            dialog.window.setLayout(width,height )

        }

        return dialog
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

    }
}

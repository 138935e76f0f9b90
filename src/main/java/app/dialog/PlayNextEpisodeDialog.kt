/*
 * Shows a full-screen dialog with a transparent, undimmed window that displays a season name,
 * season number and episode number, and offers a play button. Pressing play runs the caller's
 * callback first and then dismisses the dialog, so the callback runs while the dialog is still
 * showing.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import app.resources.ids.ResourceIds
import com.bravovex.tv.launcher.R

class PlayNextEpisodeDialog(context: Context, private val _seasonName: String, private val _seasonNumber: String, private val _episodeNumber: String, private val onPlayButtonClicked: () -> Unit) :
    Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Android requires window features to be requested before setContentView, which is why
        // this comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)


        window?.setWindowAnimations(R.style.PlayNextEpisodeDialogAnimation)

        setContentView(R.layout.play_next_episode_dialog)

        // The !! means that a layout lacking this view makes onCreate throw.
        findViewById<AppCompatImageButton>(ResourceIds.play)!!.setOnClickListener {
            onPlayButtonClicked()
            dismiss()
        }


        // setText(CharSequence) shows each string exactly as given.
        findViewById<TextView>(ResourceIds.seasonName)!!.setText(_seasonName)
        findViewById<TextView>(ResourceIds.seasonNumber)!!.setText(_seasonNumber)
        findViewById<TextView>(ResourceIds.episodeNumber)!!.setText(_episodeNumber)

    }
}

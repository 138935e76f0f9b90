/*
 * Callback that receives a MediaPlayer together with a MediaController.
 */
package com.bravovex.subtitlevideoview;

import android.media.MediaPlayer;
import android.widget.MediaController;

public interface OnAfterPreparedListener {

    void onAfterPrepared(MediaPlayer mediaPlayer, MediaController mc);
}

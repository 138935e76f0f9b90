/*
 * Hand-written ButterKnife binding: ButterKnife.bind(activity) finds this class by its
 * "_ViewBinding" name and calls the constructor with the window's view, filling the four @BindView
 * fields of ClipPlayerActivity. A missing id or a view of another class makes the lookup throw
 * IllegalStateException naming the field. resizeModeButton is not set here, and unbind leaves all
 * references in place.
 */
package com.bravovex.tv.launcher.activities.players;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.bravovex.tv.launcher.R;
import com.bravovex.tv.launcher.player.ClipMusicPlayer;

public class ClipPlayerActivity_ViewBinding implements Unbinder {

    @UiThread
    public ClipPlayerActivity_ViewBinding(ClipPlayerActivity target, View source) {
        target.clipMusicPlayer = Utils.findRequiredViewAsType(source, R.id.exoPlayer
                , "field 'clipMusicPlayer'", ClipMusicPlayer.class);

        target.progress = Utils.findRequiredViewAsType(source, R.id.progress
                , "field 'progress'", ProgressBar.class);

        target.textMode = Utils.findRequiredViewAsType(source, R.id.textMode
                , "field 'textMode'", TextView.class);

        target.title = Utils.findRequiredViewAsType(source, R.id.title
                , "field 'title'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}

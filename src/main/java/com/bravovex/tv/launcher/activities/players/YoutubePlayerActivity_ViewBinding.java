/*
 * Wires the views and click handlers that YoutubePlayerActivity declares with ButterKnife
 * annotations, finding each id under the source view and throwing if a required one is missing.
 * Clicks on the repeat and next views pass through DebouncingOnClickListener to
 * onRepeatButtonClicked and onNextButtonClicked.
 */
package com.bravovex.tv.launcher.activities.players;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravovex.mainlibrary.views.ProgressWheel;
import com.bravovex.tv.launcher.R;
import com.bravovex.tv.launcher.player.CustomYoutubePlayer;

public class YoutubePlayerActivity_ViewBinding implements Unbinder {
    @UiThread
    public YoutubePlayerActivity_ViewBinding(final YoutubePlayerActivity target, View source) {
        target.customYoutubePlayer = Utils.findRequiredViewAsType(source, R.id.exoPlayer, "field 'customYoutubePlayer'", CustomYoutubePlayer.class);
        target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressWheel.class);

        View view2 = Utils.findRequiredView(source, R.id.repeat, "field 'repeatButton' and method 'onRepeatButtonClicked'");
        target.repeatButton = Utils.castView(view2, R.id.repeat, "field 'repeatButton'", ImageButton.class);
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRepeatButtonClicked();
            }
        });

        target.shadow = Utils.findRequiredView(source, R.id.shadow, "field 'shadow'");
        // The next view only gets a listener, and no field keeps it.
        Utils.findRequiredView(source, R.id.next, "method 'onNextButtonClicked'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onNextButtonClicked();
            }
        });
    }

    /**
     * Clears nothing, so the fields and listeners stay set after unbind.
     */
    @Override
    public void unbind() {
    }
}

package com.bravovex.tv.launcher.activities.players;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import c.b.b_2;
import c.b.c_2;

import com.bravovex.mainlibrary.views.ProgressWheel;
import com.bravovex.tv.launcher.R;
import com.bravovex.tv.launcher.player.CustomYoutubePlayer;

/**
 * Binds the annotated views and click handlers of YoutubePlayerActivity onto the given source
 * view.
 */
public class YoutubePlayerActivity_ViewBinding implements Unbinder {
    @UiThread
    public YoutubePlayerActivity_ViewBinding(final YoutubePlayerActivity target, View source) {
        target.customYoutubePlayer = c_2.c(source, R.id.exoPlayer, "field 'customYoutubePlayer'", CustomYoutubePlayer.class);
        target.progress = c_2.c(source, R.id.progress, "field 'progress'", ProgressWheel.class);

        // repeat is bound both as a field and as a click target.
        View view2 = c_2.b(source, R.id.repeat, "field 'repeatButton' and method 'onRepeatButtonClicked'");
        target.repeatButton = c_2.a(view2, R.id.repeat, "field 'repeatButton'", ImageButton.class);
        view2.setOnClickListener(new b_2() {
            @Override
            public void a(View p0) {
                target.onRepeatButtonClicked();
            }
        });

        // shadow is kept as a plain View, so no type check is made.
        target.shadow = c_2.b(source, R.id.shadow, "field 'shadow'");
        ((View)c_2.b(source, R.id.next, "method 'onNextButtonClicked'")).setOnClickListener(new b_2() {
            @Override
            public void a(View view) {
                target.onNextButtonClicked();
            }
        });
    }

    @Override
    public void unbind() {
    }
}

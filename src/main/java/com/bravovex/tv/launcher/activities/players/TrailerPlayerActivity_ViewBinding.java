/*
 * Fills a TrailerPlayerActivity's moviePlayer, progressView and titleTextView fields with views
 * found by id under the given root. Each view is required and checked against the type of its
 * field, and unbind leaves the fields set.
 */
package com.bravovex.tv.launcher.activities.players;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.bravovex.mainlibrary.views.ProgressWheel;
import com.bravovex.tv.launcher.R;
import com.bravovex.tv.launcher.player.CustomMoviePlayer;

public final class TrailerPlayerActivity_ViewBinding implements Unbinder {
    @UiThread
    public TrailerPlayerActivity_ViewBinding(TrailerPlayerActivity target, View source) {
        target.moviePlayer = Utils.findRequiredViewAsType(source, R.id.moviePlayer, "field 'moviePlayer'", CustomMoviePlayer.class);
        target.progressView = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressView'", ProgressWheel.class);
        target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleTextView'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}

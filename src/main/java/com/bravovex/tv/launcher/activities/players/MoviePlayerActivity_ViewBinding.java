/*
 * Fills seven fields of MoviePlayerActivity from its inflated layout when ButterKnife.bind locates
 * this class by name; the set matches EpisodePlayerActivity_ViewBinding plus titleTextView from
 * R.id.title. Every lookup is required, so a layout lacking one of these ids, or holding a view of
 * another class under it, makes binding throw IllegalStateException with the quoted field name.
 * unbind is empty, so the references are kept for the activity's life.
 */
package com.bravovex.tv.launcher.activities.players;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.google.android.exoplayer2.ui.SubtitleView;
import com.bravovex.mainlibrary.views.ProgressWheel;
import com.bravovex.tv.launcher.R;
import com.bravovex.tv.launcher.player.CustomMoviePlayer;
import com.bravovex.tv.launcher.utilities.OutlineTextView;

public final class MoviePlayerActivity_ViewBinding implements Unbinder {
  @UiThread
  public MoviePlayerActivity_ViewBinding(MoviePlayerActivity target, View source) {
    target.moviePlayer = Utils.findRequiredViewAsType(source, R.id.moviePlayer, "field 'moviePlayer'", CustomMoviePlayer.class);
    target.subtitleView = Utils.findRequiredViewAsType(source, R.id.subtitle, "field 'subtitleView'", SubtitleView.class);
    target.subTitleTextView = Utils.findRequiredViewAsType(source, R.id.subTitleTextView, "field 'subTitleTextView'", OutlineTextView.class);
    target.progressView = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressView'", ProgressWheel.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleTextView'", TextView.class);
    target.modeTextView = Utils.findRequiredViewAsType(source, R.id.textMode, "field 'modeTextView'", TextView.class);
    target.advertImage = Utils.findRequiredViewAsType(source, R.id.iv_advertisement_image, "field 'advertImage'", ImageView.class);
  }

  @Override
  public void unbind() {
  }
}

/*
 * Assigns the live-channel fragment's surface, channel name, channel number, title and news views
 * from a root view, then sets them back to null on unbind. The constructor stores the target so
 * that unbind can reach it, so the constructor must run first.
 */
package com.bravovex.tv.launcher.fragments.liveStreaming;

import android.view.SurfaceView;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.bravovex.tv.launcher.R;

public final class ExoLiveChannelFragment_ViewBinding implements Unbinder {
  private ExoLiveChannelFragment target;

  @UiThread
  public ExoLiveChannelFragment_ViewBinding(ExoLiveChannelFragment target, View source) {
    this.target = target;

    target.surfaceView = Utils.findRequiredViewAsType(source, R.id.surface_view, "field 'surfaceView'", SurfaceView.class);
    target.channelNameText = Utils.findRequiredViewAsType(source, R.id.channelNameText, "field 'channelNameText'", TextView.class);
    target.channelNumberText = Utils.findRequiredViewAsType(source, R.id.channelNumberText, "field 'channelNumberText'", TextView.class);
    // This is a plain View lookup: the title field gets no cast, so any view type with this id is
    // accepted.
    target.titleLiveChannel = Utils.findRequiredView(source, R.id.titleLiveChannel, "field 'titleLiveChannel'");
    target.newsText = Utils.findRequiredViewAsType(source, R.id.newsText, "field 'newsText'", TextView.class);
  }

  @Override
  @UiThread
  public void unbind() {
    ExoLiveChannelFragment target = this.target;
    // A second unbind returns here, because the first one already set the stored target to null.
    if (target == null) return;
    this.target = null;

    target.surfaceView = null;
    target.channelNameText = null;
    target.channelNumberText = null;
    target.titleLiveChannel = null;
    target.newsText = null;
  }
}

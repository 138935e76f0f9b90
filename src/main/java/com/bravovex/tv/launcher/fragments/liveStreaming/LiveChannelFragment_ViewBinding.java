/*
 * Binds the view fields of a LiveChannelFragment to views in its inflated layout and clears them
 * again. The constructor looks up each view by id under the given root and stores it on the
 * target. unbind nulls the same five fields and drops the target, so each binding can be unbound
 * only once.
 */
package com.bravovex.tv.launcher.fragments.liveStreaming;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravovex.tv.launcher.R;

public final class LiveChannelFragment_ViewBinding implements Unbinder {
  /**
   * Stays non-null from construction until unbind, and unbind uses it to tell whether it has
   * already run.
   */
  private LiveChannelFragment target;

  @UiThread
  public LiveChannelFragment_ViewBinding(LiveChannelFragment target, View source) {
    this.target = target;

    // Each lookup is required: Butter Knife's Utils fails if the id is absent under source or the
    // view has the wrong type, and the quoted field name appears in the error.
    target.videoView = Utils.findRequiredViewAsType(source, R.id.rtspVideo, "field 'videoView'", VideoView.class);
    target.channelNameText = Utils.findRequiredViewAsType(source, R.id.channelNameText, "field 'channelNameText'", TextView.class);
    target.channelNumberText = Utils.findRequiredViewAsType(source, R.id.channelNumberText, "field 'channelNumberText'", TextView.class);
    // titleLiveChannel is fetched as a plain View, so there is no type check here.
    target.titleLiveChannel = Utils.findRequiredView(source, R.id.titleLiveChannel, "field 'titleLiveChannel'");
    target.newsText = Utils.findRequiredViewAsType(source, R.id.newsText, "field 'newsText'", TextView.class);
  }

  @Override
  public void unbind() {
    LiveChannelFragment target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoView = null;
    target.channelNameText = null;
    target.channelNumberText = null;
    target.titleLiveChannel = null;
    target.newsText = null;
  }
}

/*
 * Assigns the live-channel fragment's text views, title view and video player from a root view by
 * resource id, and sets those same fields to null on unbind; the stored target links the two
 * calls.
 */
package com.bravovex.tv.launcher.fragments.liveStreaming;

import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.bravovex.tv.launcher.R;

public final class VideoViewLiveChannelFragment_ViewBinding implements Unbinder {
  private VideoViewLiveChannelFragment target;

  @UiThread
  public VideoViewLiveChannelFragment_ViewBinding(VideoViewLiveChannelFragment target,
      View source) {
    this.target = target;

    target.channelNameText = Utils.findRequiredViewAsType(source, R.id.channelNameText, "field 'channelNameText'", TextView.class);
    target.channelNumberText = Utils.findRequiredViewAsType(source, R.id.channelNumberText, "field 'channelNumberText'", TextView.class);
    // Unlike the other fields, the title is looked up without a type cast, so it binds as a plain
    // View.
    target.titleLiveChannel = Utils.findRequiredView(source, R.id.titleLiveChannel, "field 'titleLiveChannel'");
    target.newsText = Utils.findRequiredViewAsType(source, R.id.newsText, "field 'newsText'", TextView.class);
    target.videoViewPlayer = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'videoViewPlayer'", VideoView.class);
  }

  @Override
  @UiThread
  public void unbind() {
    VideoViewLiveChannelFragment target = this.target;
    // Guards against repeat calls: after the first unbind the stored target is null, so the fields
    // are cleared only once.
    if (target == null) return;
    this.target = null;

    target.channelNameText = null;
    target.channelNumberText = null;
    target.titleLiveChannel = null;
    target.newsText = null;
    target.videoViewPlayer = null;
  }
}

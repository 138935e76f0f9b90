/*
 * Finds the video view in the given root view by its resource id and assigns it to the fragment's
 * player field, failing if that view is absent or is not a VideoView.
 */
package com.bravovex.tv.launcher.fragments.RadioStreaming;

import android.view.View;
import android.widget.VideoView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.bravovex.tv.launcher.R;

public final class VideoViewRadioChannelFragment_ViewBinding implements Unbinder {
  @UiThread
  public VideoViewRadioChannelFragment_ViewBinding(VideoViewRadioChannelFragment target, View source) {
    target.videoViewPlayer = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'videoViewPlayer'", VideoView.class);
  }

  @Override
  @UiThread
  public void unbind() {
  }
}

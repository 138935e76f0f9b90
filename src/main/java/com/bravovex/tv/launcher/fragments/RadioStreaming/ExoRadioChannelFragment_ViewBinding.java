/*
 * Looks up the fragment's surface view and video view in the given root view by resource id and
 * assigns each, cast to its declared type, to the matching field; the required lookup throws if a
 * view is missing.
 */
package com.bravovex.tv.launcher.fragments.RadioStreaming;

import android.view.SurfaceView;
import android.view.View;
import android.widget.VideoView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.bravovex.tv.launcher.R;

public final class ExoRadioChannelFragment_ViewBinding implements Unbinder {
  @UiThread
  public ExoRadioChannelFragment_ViewBinding(ExoRadioChannelFragment target, View source) {
    target.surfaceView = Utils.findRequiredViewAsType(source, R.id.surface_view, "field 'surfaceView'", SurfaceView.class);
    target.videoViewPlayer = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'videoViewPlayer'", VideoView.class);
  }

  /**
   * No target reference is kept, so nothing is cleared here.
   */
  @Override
  @UiThread
  public void unbind() {
  }
}

/*
 * Binds and clears AudioPlayerFragment's player view. The constructor finds R.id.bvp in the
 * inflated view and assigns it, and fails if that view is missing or of another type. unbind sets
 * the field back to null, and a second call throws IllegalStateException.
 */
package com.bravovex.tv.launcher.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.halilibo.bettervideoplayer.BetterVideoPlayer;
import com.bravovex.tv.launcher.R;

public class AudioPlayerFragment_ViewBinding implements Unbinder {
  private AudioPlayerFragment target;

  @UiThread
  public AudioPlayerFragment_ViewBinding(AudioPlayerFragment target, View source) {
    this.target = target;

    target.bvp = Utils.findRequiredViewAsType(source, R.id.bvp, "field 'bvp'", BetterVideoPlayer.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AudioPlayerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bvp = null;
  }
}

/*
 * Looks up the subtitle TextView of a PlaybackActivity3 by id under a root view and nulls it on
 * unbind. The root is the window's decor view unless one is given.
 */
package com.bravovex.tv.launcher.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravovex.tv.launcher.R;

public class PlaybackActivity3_ViewBinding implements Unbinder {
  private PlaybackActivity3 target;

  @UiThread
  public PlaybackActivity3_ViewBinding(PlaybackActivity3 target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlaybackActivity3_ViewBinding(PlaybackActivity3 target, View source) {
    this.target = target;

    // Throws if the layout lacks the id or if the view found is not a TextView.
    target.subTitleTextView = Utils.findRequiredViewAsType(source, R.id.subTitleTextView, "field 'subTitleTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlaybackActivity3 target = this.target;
    // target is cleared on the first unbind, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.subTitleTextView = null;
  }
}

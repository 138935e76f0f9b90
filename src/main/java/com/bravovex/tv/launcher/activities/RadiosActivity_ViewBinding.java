/*
 * ButterKnife binding that finds four views by id and stores them in RadiosActivity's fields, and
 * clears them on unbind. The single-argument constructor uses the window's decor view as root, so
 * the content view must already be set. findRequiredViewAsType throws if a view is missing or has
 * the wrong type.
 */
package com.bravovex.tv.launcher.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gauravk.audiovisualizer.visualizer.BarVisualizer;
import com.bravovex.mainlibrary.views.StatesLayoutView;
import com.bravovex.tv.launcher.R;

public class RadiosActivity_ViewBinding implements Unbinder {
  private RadiosActivity target;

  @UiThread
  public RadiosActivity_ViewBinding(RadiosActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RadiosActivity_ViewBinding(RadiosActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.statesLayoutView = Utils.findRequiredViewAsType(source, R.id.stateLayoutView, "field 'statesLayoutView'", StatesLayoutView.class);
    target.mVisualizer = Utils.findRequiredViewAsType(source, R.id.bar, "field 'mVisualizer'", BarVisualizer.class);
    target.logoProviderImageView = Utils.findRequiredViewAsType(source, R.id.logoProviderImageView, "field 'logoProviderImageView'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RadiosActivity target = this.target;
    // A second unbind throws, because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so the activity no longer references its views. This is why onDestroy
    // checks mVisualizer for null.
    target.recyclerView = null;
    target.statesLayoutView = null;
    target.mVisualizer = null;
    target.logoProviderImageView = null;
  }
}

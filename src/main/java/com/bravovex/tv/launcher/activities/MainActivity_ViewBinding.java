/*
 * Connects MainActivity's annotated view fields to views found in the window, and clears them
 * again in unbind. Binding must happen after setContentView, because every field is looked up by
 * id in the inflated layout.
 */
package com.bravovex.tv.launcher.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v17.leanback.widget.HorizontalGridView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravovex.mainlibrary.views.StatesLayoutView;
import com.bravovex.tv.launcher.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * Uses the window's decor view as the search root, so any view in the activity's layout can be
   * found.
   */
  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception that names the field if the id is missing or
    // the view is of the wrong type. The layout must therefore contain all nine ids with matching
    // view classes.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", HorizontalGridView.class);
    target.newsText = Utils.findRequiredViewAsType(source, R.id.newsText, "field 'newsText'", TextView.class);
    target.stateLayoutView = Utils.findRequiredViewAsType(source, R.id.stateLayoutView, "field 'stateLayoutView'", StatesLayoutView.class);
    target.newsRecyclerView = Utils.findRequiredViewAsType(source, R.id.newsRecyclerView, "field 'newsRecyclerView'", RecyclerView.class);
    target.newsLayout = Utils.findRequiredViewAsType(source, R.id.newsLayout, "field 'newsLayout'", ConstraintLayout.class);
    target.loginImageStateLayoutView = Utils.findRequiredViewAsType(source, R.id.loginImageStateLayoutView, "field 'loginImageStateLayoutView'", StatesLayoutView.class);
    target.loginImage = Utils.findRequiredViewAsType(source, R.id.loginImage, "field 'loginImage'", ImageView.class);
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.mainLayout, "field 'mainLayout'", ConstraintLayout.class);
    target.imageBg = Utils.findRequiredViewAsType(source, R.id.imageBg, "field 'imageBg'", ImageView.class);
  }

  /**
   * Sets every bound field to null and drops the target reference. A second call throws
   * IllegalStateException because the target is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.newsText = null;
    target.stateLayoutView = null;
    target.newsRecyclerView = null;
    target.newsLayout = null;
    target.loginImageStateLayoutView = null;
    target.loginImage = null;
    target.mainLayout = null;
    target.imageBg = null;
  }
}

/*
 * ButterKnife binding that finds the states layout by id and stores it in RentMovieActivity's
 * field. The single-argument constructor searches the window's decor view, so setContentView must
 * run before binding. unbind clears the field, and a second call throws.
 */
package com.bravovex.tv.launcher.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravovex.mainlibrary.views.StatesLayoutView;
import com.bravovex.tv.launcher.R;

public class RentMovieActivity_ViewBinding implements Unbinder {
  private RentMovieActivity target;

  @UiThread
  public RentMovieActivity_ViewBinding(RentMovieActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RentMovieActivity_ViewBinding(RentMovieActivity target, View source) {
    this.target = target;

    target.stateLayoutView = Utils.findRequiredViewAsType(source, R.id.stateLayoutView, "field 'stateLayoutView'", StatesLayoutView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RentMovieActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stateLayoutView = null;
  }
}

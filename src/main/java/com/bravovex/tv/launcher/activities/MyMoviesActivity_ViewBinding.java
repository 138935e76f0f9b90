/*
 * Binds the state layout view and the provider logo view of a MyMoviesActivity by id under a root
 * view, and nulls both on unbind. The one-argument constructor uses the window's decor view as
 * that root.
 */
package com.bravovex.tv.launcher.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravovex.mainlibrary.views.StatesLayoutView;
import com.bravovex.tv.launcher.R;

public class MyMoviesActivity_ViewBinding implements Unbinder {
  private MyMoviesActivity target;

  @UiThread
  public MyMoviesActivity_ViewBinding(MyMoviesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyMoviesActivity_ViewBinding(MyMoviesActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, so the
    // layout must contain both ids.
    target.stateLayoutView = Utils.findRequiredViewAsType(source, R.id.stateLayoutView, "field 'stateLayoutView'", StatesLayoutView.class);
    target.logoProviderImageView = Utils.findRequiredViewAsType(source, R.id.logoProviderImageView, "field 'logoProviderImageView'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyMoviesActivity target = this.target;
    // The first unbind clears target, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stateLayoutView = null;
    target.logoProviderImageView = null;
  }
}

/*
 * Binds ApplicationsActivity's three view fields by id and later clears them. The constructor
 * looks each view up in the source view, which defaults to the window's decor view, and fails if a
 * view is missing or of another type. unbind sets the fields to null and drops the target, so a
 * second unbind throws.
 */
package com.bravovex.tv.launcher.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravovex.mainlibrary.views.StatesLayoutView;
import com.bravovex.tv.launcher.R;

public class ApplicationsActivity_ViewBinding implements Unbinder {
  private ApplicationsActivity target;

  @UiThread
  public ApplicationsActivity_ViewBinding(ApplicationsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplicationsActivity_ViewBinding(ApplicationsActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.stateLayoutView = Utils.findRequiredViewAsType(source, R.id.stateLayoutView, "field 'stateLayoutView'", StatesLayoutView.class);
    target.logoProviderImageView = Utils.findRequiredViewAsType(source, R.id.logoProviderImageView, "field 'logoProviderImageView'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplicationsActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.stateLayoutView = null;
    target.logoProviderImageView = null;
  }
}

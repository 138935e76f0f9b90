/*
 * Binds the recycler view and the logo image view of a LockChannelsActivity by id from a source
 * view, which is the decor view by default, and clears both fields on unbind.
 * findRequiredViewAsType throws when a view is missing or has another type, so the layout must
 * contain both ids as the expected types.
 */
package com.bravovex.tv.launcher.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravovex.tv.launcher.R;

public class LockChannelsActivity_ViewBinding implements Unbinder {
  private LockChannelsActivity target;

  @UiThread
  public LockChannelsActivity_ViewBinding(LockChannelsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LockChannelsActivity_ViewBinding(LockChannelsActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.logoProviderImageView = Utils.findRequiredViewAsType(source, R.id.logoProviderImageView, "field 'logoProviderImageView'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LockChannelsActivity target = this.target;
    // target is cleared on the first call, so unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.logoProviderImageView = null;
  }
}

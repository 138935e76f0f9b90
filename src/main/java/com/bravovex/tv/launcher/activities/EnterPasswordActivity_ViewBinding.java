/*
 * Binds and releases the logo image view of an EnterPasswordActivity. The constructor finds the
 * view by id in a source view, which is the window's decor view by default, and stores it in the
 * activity's field. unbind clears that field.
 */
package com.bravovex.tv.launcher.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravovex.tv.launcher.R;

public class EnterPasswordActivity_ViewBinding implements Unbinder {
  private EnterPasswordActivity target;

  @UiThread
  public EnterPasswordActivity_ViewBinding(EnterPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EnterPasswordActivity_ViewBinding(EnterPasswordActivity target, View source) {
    this.target = target;

    target.logoProviderImageView = Utils.findRequiredViewAsType(source, R.id.logoProviderImageView, "field 'logoProviderImageView'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EnterPasswordActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.logoProviderImageView = null;
  }
}

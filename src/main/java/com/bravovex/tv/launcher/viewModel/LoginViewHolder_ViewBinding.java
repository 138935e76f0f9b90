/*
 * Attaches the layout's user name and password EditText views to LoginViewHolder's fields and
 * detaches them on unbind. unbind may be called once; a second call throws because target is
 * already null.
 */
package com.bravovex.tv.launcher.viewModel;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravovex.tv.launcher.R;

public final class LoginViewHolder_ViewBinding implements Unbinder {
  private LoginViewHolder target;

  @UiThread
  public LoginViewHolder_ViewBinding(LoginViewHolder target, View source) {
    this.target = target;

    target.userNameEditText = Utils.findRequiredViewAsType(source, R.id.userNameEditText, "field 'userNameEditText'", EditText.class);
    // Both ids are required; a missing or wrongly typed view throws here.
    target.passwordEditText = Utils.findRequiredViewAsType(source, R.id.passwordEditText, "field 'passwordEditText'", EditText.class);
  }

  @Override
  public void unbind() {
    LoginViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userNameEditText = null;
    target.passwordEditText = null;
  }
}

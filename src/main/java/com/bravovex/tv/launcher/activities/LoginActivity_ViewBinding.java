/*
 * Wires the login button of a LoginActivity. The constructor finds the button in the source view,
 * stores it in loginBtn, and routes clicks to onLoginClick and focus changes to onLoginBtnFocus.
 * The same view is also kept in loginBtnView so unbind can detach both listeners after clearing
 * the activity's field.
 */
package com.bravovex.tv.launcher.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravovex.tv.launcher.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View loginBtnView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.loginBtn, "field 'loginBtn', method 'onLoginClick', and method 'onLoginBtnFocus'");
    // castView throws if the view found under this id is not a Button.
    target.loginBtn = Utils.castView(view, R.id.loginBtn, "field 'loginBtn'", Button.class);
    loginBtnView = view;
    // DebouncingOnClickListener ignores clicks that come in quick succession, so rapid repeated
    // presses reach onLoginClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onLoginClick(clickedView);
      }
    });
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View focusedView, boolean hasFocus) {
        target.onLoginBtnFocus(focusedView, hasFocus);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginBtn = null;

    // Removing both listeners stops the view from calling into the activity after unbinding.
    loginBtnView.setOnClickListener(null);
    loginBtnView.setOnFocusChangeListener(null);
    loginBtnView = null;
  }
}

/*
 * Connects LoginActivity to its layout. The constructor finds loginBtn and updateImage in the
 * source view and stores the button in the activity's field. Button clicks go to onLoginClick, its
 * focus changes go to onLoginBtnFocus, and updateImage clicks go to onUpdateClicked.
 */
package com.bravovex.tv.launcher.activities.login;

import android.view.View;
import android.widget.Button;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravovex.tv.launcher.R;

public class LoginActivity_ViewBinding implements Unbinder {
  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    View view;
    // findRequiredView throws when the id is missing from the layout, and the description string
    // names the field and methods in that error.
    view = Utils.findRequiredView(source, R.id.loginBtn, "field 'loginBtn', method 'onLoginClick', and method 'onLoginBtnFocus'");
    target.loginBtn = Utils.castView(view, R.id.loginBtn, "field 'loginBtn'", Button.class);
    // DebouncingOnClickListener drops clicks that follow each other too closely, so rapid presses
    // do not send duplicate login requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginClick(p0);
      }
    });
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onLoginBtnFocus(p0, p1);
      }
    });
    // Only the click handler is bound for updateImage. It is not kept in a field, and
    // onUpdateClicked takes no view argument.
    view = Utils.findRequiredView(source, R.id.updateImage, "method 'onUpdateClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUpdateClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // Nothing to release.
  }
}

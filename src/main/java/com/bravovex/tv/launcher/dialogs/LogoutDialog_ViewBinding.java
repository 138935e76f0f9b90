/*
 * Binds LogoutDialog's progress wheel, message text, progress text and retry button, each required
 * in the layout, and routes retry clicks to onClickRetry.
 */
package com.bravovex.tv.launcher.dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravovex.mainlibrary.views.ProgressWheel;
import com.bravovex.tv.launcher.R;

public final class LogoutDialog_ViewBinding implements Unbinder {
  @UiThread
  public LogoutDialog_ViewBinding(final LogoutDialog target, View view) {
    View tryAgainButtonView;
    target.progressWheel = Utils.findRequiredViewAsType(view, R.id.progressWheel, "field 'progressWheel'", ProgressWheel.class);
    target.messageText = Utils.findRequiredViewAsType(view, R.id.messageText, "field 'messageText'", TextView.class);
    target.progressText = Utils.findRequiredViewAsType(view, R.id.progressText, "field 'progressText'", TextView.class);
    // The button is looked up once, cast for the field, and the same view then gets the click
    // listener.
    tryAgainButtonView = Utils.findRequiredView(view, R.id.tryAgainButton, "field 'tryAgainButton' and method 'onClickRetry'");
    target.tryAgainButton = Utils.castView(tryAgainButtonView, R.id.tryAgainButton, "field 'tryAgainButton'", Button.class);
    // Debounced, so repeated retry presses before the next main-thread pass lead to one
    // onClickRetry call.
    tryAgainButtonView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickRetry(v);
      }
    });
  }

  @Override
  public void unbind() {
  }
}

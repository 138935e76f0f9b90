package com.bravovex.tv.launcher.dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import binding.internal.ClickListener;
import binding.internal.ViewUtils;

import com.bravovex.mainlibrary.views.ProgressWheel;
import com.bravovex.tv.launcher.R;

/**
 * progressWheel, messageText and progressText are required views.
 */
public final class LogoutDialog_ViewBinding implements Unbinder {
  @UiThread
  public LogoutDialog_ViewBinding(final LogoutDialog target, View view) {
    View tryAgainButtonView;
    target.progressWheel = ViewUtils.findRequiredViewAsType(view, R.id.progressWheel, "field 'progressWheel'", ProgressWheel.class);
    target.messageText = ViewUtils.findRequiredViewAsType(view, R.id.messageText, "field 'messageText'", TextView.class);
    target.progressText = ViewUtils.findRequiredViewAsType(view, R.id.progressText, "field 'progressText'", TextView.class);
    // tryAgainButton is kept as a field and also wired to onClickRetry. It must exist in the
    // layout.
    tryAgainButtonView = ViewUtils.findRequiredView(view, R.id.tryAgainButton, "field 'tryAgainButton' and method 'onClickRetry'");
    target.tryAgainButton = ViewUtils.castView(tryAgainButtonView, R.id.tryAgainButton, "field 'tryAgainButton'", Button.class);
    tryAgainButtonView.setOnClickListener(new ClickListener() {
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

/*
 * Connects the rent dialog's two buttons and its text view to the dialog's fields. Clicks go to
 * its rent and cancel handlers and focus changes to its shared focus handler. unbind clears the
 * fields and listeners and throws if called twice.
 */
package com.bravovex.tv.launcher.dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravovex.tv.launcher.R;

public class AskRentAlertDialog_ViewBinding implements Unbinder {
  private AskRentAlertDialog target;

  private View rentBtnView;

  private View cancelBtnView;

  @UiThread
  public AskRentAlertDialog_ViewBinding(final AskRentAlertDialog target, View source) {
    this.target = target;

    View view;
    // Throws with this description if the layout lacks the view.
    view = Utils.findRequiredView(source, R.id.rentBtn, "field 'rentBtn', method 'onRentButtonClick', and method 'onFocusChange'");
    target.rentBtn = Utils.castView(view, R.id.rentBtn, "field 'rentBtn'", Button.class);
    // Kept so unbind can detach the listeners.
    rentBtnView = view;
    // Debounced: a second click that arrives before the first is handled is dropped, so one quick
    // double press does not repeat the rent callbacks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRentButtonClick(p0);
      }
    });
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onFocusChange(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancelBtn, "field 'cancelBtn', method 'onCancelButtonClick', and method 'onFocusChange'");
    target.cancelBtn = Utils.castView(view, R.id.cancelBtn, "field 'cancelBtn'", Button.class);
    cancelBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelButtonClick(p0);
      }
    });
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onFocusChange(p0, p1);
      }
    });
    // The text view has no listeners, so only its field needs clearing in unbind.
    target.titleContentTextView = Utils.findRequiredViewAsType(source, R.id.titleContentTextView, "field 'titleContentTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AskRentAlertDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rentBtn = null;
    target.cancelBtn = null;
    target.titleContentTextView = null;

    // After the listeners are detached, the button views no longer call into the dialog.
    rentBtnView.setOnClickListener(null);
    rentBtnView.setOnFocusChangeListener(null);
    rentBtnView = null;
    cancelBtnView.setOnClickListener(null);
    cancelBtnView.setOnFocusChangeListener(null);
    cancelBtnView = null;
  }
}

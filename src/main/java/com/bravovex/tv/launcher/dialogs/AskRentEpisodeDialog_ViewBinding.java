/*
 * Wires AskRentEpisodeDialog's layout to its fields and handlers when ButterKnife.bind runs in
 * onCreateView. It finds each view by id, checks its type and stores it on the dialog. It then
 * attaches click and focus listeners that forward to the dialog's methods.
 */
package com.bravovex.tv.launcher.dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravovex.tv.launcher.R;

public class AskRentEpisodeDialog_ViewBinding implements Unbinder {
  @UiThread
  public AskRentEpisodeDialog_ViewBinding(final AskRentEpisodeDialog target, View view) {
    View rentButtonView;
    // findRequiredView throws with the given description if the id is missing from the layout, so
    // the layout must contain every id looked up here.
    rentButtonView = Utils.findRequiredView(view, R.id.rentButton, "field 'rentBtn', method 'onRentButtonClick', and method 'onFocusChange'");
    target.rentBtn = Utils.castView(rentButtonView, R.id.rentButton, "field 'rentBtn'", Button.class);
    // DebouncingOnClickListener drops clicks that arrive before it re-enables on the next
    // main-thread pass, so a fast double press calls onRentButtonClick once.
    rentButtonView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRentButtonClick(v);
      }
    });
    // Both buttons share one focus handler, which tells them apart by view id.
    rentButtonView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.onFocusChange(v, hasFocus);
      }
    });
    View cancelButtonView;
    cancelButtonView = Utils.findRequiredView(view, R.id.cancelButton, "field 'cancelBtn', method 'onCancelButtonClick', and method 'onFocusChange'");
    target.cancelBtn = Utils.castView(cancelButtonView, R.id.cancelButton, "field 'cancelBtn'", Button.class);
    cancelButtonView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCancelButtonClick(v);
      }
    });
    cancelButtonView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.onFocusChange(v, hasFocus);
      }
    });
    // These views only get fields, no listeners; a wrong id or view type throws here.
    target.titleContentTextView = Utils.findRequiredViewAsType(view, R.id.areYouSure, "field 'titleContentTextView'", TextView.class);
    target.fullTitle = Utils.findRequiredViewAsType(view, R.id.fullTitle, "field 'fullTitle'", TextView.class);
    target.willTake = Utils.findRequiredViewAsType(view, R.id.willTake, "field 'willTake'", TextView.class);
    target.poster = Utils.findRequiredViewAsType(view, R.id.poster, "field 'poster'", ImageView.class);
  }

  @Override
  public void unbind() {
  }
}

/*
 * Binds NumberEntryDialog's EditText and attaches a TextWatcher that forwards each finished change
 * to onNumberEditTextChange, which drives the dialog's submit timer.
 */
package com.bravovex.tv.launcher.dialogs;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.bravovex.tv.launcher.R;

public class NumberEntryDialog_ViewBinding implements Unbinder {
  /**
   * Holds the watcher instance that is added to the EditText, so it stays reachable after binding.
   */
  public TextWatcher textWatcher;

  @UiThread
  public NumberEntryDialog_ViewBinding(final NumberEntryDialog target, View view) {
    View numberEditTextView;
    numberEditTextView = Utils.findRequiredView(view, R.id.numberEditText, "field 'numberEditText' and method 'onNumberEditTextChange'");
    target.numberEditText = Utils.castView(numberEditTextView, R.id.numberEditText, "field 'numberEditText'", EditText.class);
    textWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        // Only afterTextChanged forwards; it fires for typed and programmatic changes alike,
        // including setText from the key listener and from onActivityCreated.
        target.onNumberEditTextChange(s);
      }
    };
    ((TextView) numberEditTextView).addTextChangedListener(textWatcher);
  }

  @Override
  public void unbind() {
  }
}

/*
 * Connects four clickable views, found by id in the given source view, to the matching click
 * handlers on the target fragment, passing the clicked view along. Each view is looked up with
 * findRequiredView and gets its own DebouncingOnClickListener.
 */
package com.bravovex.tv.launcher.fragments.mylibrary;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravovex.tv.launcher.R;

public class AccountMyLibraryFragment_ViewBinding implements Unbinder {
  @UiThread
  public AccountMyLibraryFragment_ViewBinding(final AccountMyLibraryFragment target, View source) {
    View view;
    // findRequiredView throws when the id is missing from the layout, and the description string
    // names the handler in that error message.
    view = Utils.findRequiredView(source, R.id.suggestion, "method 'onClickSuggestion'");
    // The debouncing listener ignores a repeat click that arrives before the previous one has been
    // dispatched.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onClickSuggestion(clickView);
      }
    });
    view = Utils.findRequiredView(source, R.id.complaint, "method 'onClickComplaint'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onClickComplaint(clickView);
      }
    });
    view = Utils.findRequiredView(source, R.id.websitePROTV, "method 'onClickWebsitePROTV'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onClickWebsitePROTV(clickView);
      }
    });
    view = Utils.findRequiredView(source, R.id.faceBookPROTV, "method 'onClickFaceBookPROTV'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onClickFaceBookPROTV(clickView);
      }
    });
  }

  /**
   * No view or target is kept in fields, so there is nothing to clear here; the click listeners
   * stay on the views.
   */
  @Override
  public void unbind() {
  }
}

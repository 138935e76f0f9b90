/*
 * Connects the add-song dialog's layout to its fields and handlers. The constructor looks up each
 * required view by id, stores it on the dialog, and routes clicks and focus changes of the two
 * buttons to the dialog's methods. unbind undoes all of that and may run only once per binder.
 */
package com.bravovex.tv.launcher.dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravovex.mainlibrary.views.StatesLayoutView;
import com.bravovex.tv.launcher.R;

public class AddSongToListDialog_ViewBinding implements Unbinder {
  private AddSongToListDialog target;

  private View createButtonView;

  private View cancelButtonView;

  @UiThread
  public AddSongToListDialog_ViewBinding(final AddSongToListDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the id is missing from the layout, so every
    // bound view must exist.
    view = Utils.findRequiredView(source, R.id.createButton, "field 'createButton', method 'onCreateButtonClick', and method 'onFocusChange'");
    target.createButton = Utils.castView(view, R.id.createButton, "field 'createButton'", Button.class);
    // Kept so unbind can remove the listeners later.
    createButtonView = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // which limits rapid create requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCreateButtonClick(p0);
      }
    });
    // Both buttons share the dialog's onFocusChange, which tells them apart by view id.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onFocusChange(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancelButton, "field 'cancelButton', method 'onCancelButtonClick', and method 'onFocusChange'");
    target.cancelButton = Utils.castView(view, R.id.cancelButton, "field 'cancelButton'", Button.class);
    cancelButtonView = view;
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
    target.addNewListEditText = Utils.findRequiredViewAsType(source, R.id.addNewListEditText, "field 'addNewListEditText'", EditText.class);
    target.stateLayoutView = Utils.findRequiredViewAsType(source, R.id.stateLayoutView, "field 'stateLayoutView'", StatesLayoutView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddSongToListDialog target = this.target;
    // A second unbind throws instead of working on already cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.createButton = null;
    target.cancelButton = null;
    target.addNewListEditText = null;
    target.stateLayoutView = null;
    target.listView = null;

    // Removing the listeners stops the button views from keeping the dialog reachable after
    // unbind.
    createButtonView.setOnClickListener(null);
    createButtonView.setOnFocusChangeListener(null);
    createButtonView = null;
    cancelButtonView.setOnClickListener(null);
    cancelButtonView.setOnFocusChangeListener(null);
    cancelButtonView = null;
  }
}

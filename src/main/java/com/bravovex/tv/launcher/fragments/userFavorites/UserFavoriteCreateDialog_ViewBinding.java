/*
 * Connects a UserFavoriteCreateDialog to the group-name input and its confirm and cancel buttons
 * in the layout passed as source. Construction finds all three views and stores them on the
 * dialog, and unbind later nulls them and drops the dialog. A second unbind is rejected.
 */
package com.bravovex.tv.launcher.fragments.userFavorites;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravovex.tv.launcher.R;

public final class UserFavoriteCreateDialog_ViewBinding implements Unbinder {
  private UserFavoriteCreateDialog target;

  @UiThread
  public UserFavoriteCreateDialog_ViewBinding(UserFavoriteCreateDialog target, View source) {
    this.target = target;

    // Only this field is checked as an EditText, and lookup fails if the id is missing or the view
    // has another type.
    target.favoriteGroupNameEditText = Utils.findRequiredViewAsType(source, R.id.favoriteGroupNameEditText, "field 'favoriteGroupNameEditText'", EditText.class);
    // Both buttons are bound as plain View, so any view type under these ids is accepted.
    target.addFavoriteGroupNameBtn = Utils.findRequiredView(source, R.id.addFavoriteGroupNameBtn, "field 'addFavoriteGroupNameBtn'");
    target.cancelFavoriteGroupNameBtn = Utils.findRequiredView(source, R.id.cancelFavoriteGroupNameBtn, "field 'cancelFavoriteGroupNameBtn'");
  }

  @Override
  public void unbind() {
    UserFavoriteCreateDialog target = this.target;
    // Throws if bindings were already cleared, which keeps unbind to a single call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.favoriteGroupNameEditText = null;
    target.addFavoriteGroupNameBtn = null;
    target.cancelFavoriteGroupNameBtn = null;
  }
}

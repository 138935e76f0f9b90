/*
 * Binds the confirm and cancel buttons of a UserFavoriteRenameDialog from the given layout and
 * releases them on unbind. Both are required lookups taken as plain View. unbind clears them and
 * the target, and it throws if it is called again.
 */
package com.bravovex.tv.launcher.fragments.userFavorites;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravovex.tv.launcher.R;

public final class UserFavoriteRenameDialog_ViewBinding implements Unbinder {
  private UserFavoriteRenameDialog target;

  @UiThread
  public UserFavoriteRenameDialog_ViewBinding(UserFavoriteRenameDialog target, View source) {
    this.target = target;

    // The lookup fails if this id is not found under source.
    target.editFavoriteGroupNameBtn = Utils.findRequiredView(source, R.id.editFavoriteGroupNameBtn, "field 'editFavoriteGroupNameBtn'");
    target.cancelEditFavoriteGroupNameBtn = Utils.findRequiredView(source, R.id.cancelEditFavoriteGroupNameBtn, "field 'cancelEditFavoriteGroupNameBtn'");
  }

  @Override
  public void unbind() {
    UserFavoriteRenameDialog target = this.target;
    // The null target marks a binding that was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editFavoriteGroupNameBtn = null;
    target.cancelEditFavoriteGroupNameBtn = null;
  }
}

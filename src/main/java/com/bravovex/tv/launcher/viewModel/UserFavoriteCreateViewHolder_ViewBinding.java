/*
 * Assigns the favorite group name EditText found in the source view to
 * UserFavoriteCreateViewHolder, and clears it on unbind. The lookup throws if the id is absent or
 * the view is not an EditText. Calling unbind twice throws IllegalStateException because target is
 * nulled the first time.
 */
package com.bravovex.tv.launcher.viewModel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravovex.tv.launcher.R;

public class UserFavoriteCreateViewHolder_ViewBinding implements Unbinder {
  private UserFavoriteCreateViewHolder target;

  @UiThread
  public UserFavoriteCreateViewHolder_ViewBinding(UserFavoriteCreateViewHolder target, View source) {
    this.target = target;

    target.favoriteGroupNameEditText = Utils.findRequiredViewAsType(source, R.id.favoriteGroupNameEditText, "field 'favoriteGroupNameEditText'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserFavoriteCreateViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.favoriteGroupNameEditText = null;
  }
}

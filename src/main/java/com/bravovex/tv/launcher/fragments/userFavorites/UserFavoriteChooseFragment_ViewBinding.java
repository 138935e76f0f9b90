/*
 * Looks up the view fields of UserFavoriteChooseFragment by resource id in an inflated layout,
 * using ButterKnife, and releases them on unbind. The constructor fills the nine fields in one
 * pass, and any missing id makes it fail with an exception. unbind nulls every field, so the
 * fragment holds no view references once its view is gone.
 */
package com.bravovex.tv.launcher.fragments.userFavorites;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.bravovex.mainlibrary.views.StatesLayoutView;
import com.bravovex.tv.launcher.R;

public final class UserFavoriteChooseFragment_ViewBinding implements Unbinder {
  private UserFavoriteChooseFragment target;

  @UiThread
  public UserFavoriteChooseFragment_ViewBinding(UserFavoriteChooseFragment target, View source) {
    this.target = target;
    // Typed lookups check the view's class and fail if the layout holds a different type under
    // that id.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.stateLayoutView = Utils.findRequiredViewAsType(source, R.id.stateLayoutView, "field 'stateLayoutView'", StatesLayoutView.class);
    target.channelsRecyclerView = Utils.findRequiredViewAsType(source, R.id.channelsRecyclerView, "field 'channelsRecyclerView'", RecyclerView.class);
    target.helpBar = Utils.findRequiredViewAsType(source, R.id.helpBar, "field 'helpBar'", TextView.class);
    // The four buttons are bound as plain View, with no cast.
    target.deleteFavoritesBtn = Utils.findRequiredView(source, R.id.deleteFavoritesBtn, "field 'deleteFavoritesBtn'");
    target.createFavoritesBtn = Utils.findRequiredView(source, R.id.createFavoritesBtn, "field 'createFavoritesBtn'");
    target.editFavoritesBtn = Utils.findRequiredView(source, R.id.editFavoritesBtn, "field 'editFavoritesBtn'");
    target.renameFavoritesBtn = Utils.findRequiredView(source, R.id.renameFavoritesBtn, "field 'renameFavoritesBtn'");
    target.channelsStateLayoutView = Utils.findRequiredViewAsType(source, R.id.channelsStateLayoutView, "field 'channelsStateLayoutView'", StatesLayoutView.class);
  }

  @Override
  public void unbind() {
    UserFavoriteChooseFragment target = this.target;
    // A second unbind throws IllegalStateException. target is cleared before the fields, so the
    // bindings are released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.stateLayoutView = null;
    target.channelsRecyclerView = null;
    target.helpBar = null;
    target.deleteFavoritesBtn = null;
    target.createFavoritesBtn = null;
    target.editFavoritesBtn = null;
    target.renameFavoritesBtn = null;
    target.channelsStateLayoutView = null;
  }
}

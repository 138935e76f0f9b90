/*
 * Looks up the view fields of UserFavoriteEditFragment by resource id, using ButterKnife, and
 * nulls them on unbind. The constructor needs all five ids in the given layout. The surface view
 * is bound from the id surface_view.
 */
package com.bravovex.tv.launcher.fragments.userFavorites;

import android.view.SurfaceView;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.bravovex.mainlibrary.views.StatesLayoutView;
import com.bravovex.tv.launcher.R;

public final class UserFavoriteEditFragment_ViewBinding implements Unbinder {
  private UserFavoriteEditFragment target;

  @UiThread
  public UserFavoriteEditFragment_ViewBinding(UserFavoriteEditFragment target, View source) {
    this.target = target;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.surfaceView = Utils.findRequiredViewAsType(source, R.id.surface_view, "field 'surfaceView'", SurfaceView.class);
    target.channelName = Utils.findRequiredViewAsType(source, R.id.channelName, "field 'channelName'", TextView.class);
    target.favoriteGroupName = Utils.findRequiredViewAsType(source, R.id.favoriteGroupName, "field 'favoriteGroupName'", TextView.class);
    target.stateLayoutView = Utils.findRequiredViewAsType(source, R.id.stateLayoutView, "field 'stateLayoutView'", StatesLayoutView.class);
  }

  @Override
  public void unbind() {
    UserFavoriteEditFragment target = this.target;
    // A repeated unbind returns without doing anything, instead of throwing.
    if (target == null) return;
    this.target = null;

    target.recyclerView = null;
    target.surfaceView = null;
    target.channelName = null;
    target.favoriteGroupName = null;
    target.stateLayoutView = null;
  }
}

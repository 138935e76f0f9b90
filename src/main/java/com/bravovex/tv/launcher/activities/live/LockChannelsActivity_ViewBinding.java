/*
 * Binds LockChannelsActivity's channel list and provider logo from the layout root by id. Binding
 * fails if either view is missing or has the wrong type, and unbind leaves both fields assigned.
 */
package com.bravovex.tv.launcher.activities.live;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.bravovex.tv.launcher.R;

public class LockChannelsActivity_ViewBinding implements Unbinder {

  @UiThread
  public LockChannelsActivity_ViewBinding(
      LockChannelsActivity target,
      View source) {
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.logoProviderImageView = Utils.findRequiredViewAsType(source, R.id.logo_provider, "field 'logoProviderImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
  }
}

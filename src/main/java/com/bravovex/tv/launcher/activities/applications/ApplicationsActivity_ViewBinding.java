/*
 * Fills ApplicationsActivity's recycler view, state layout view and provider logo fields by
 * looking up their ids in the source view. Each lookup throws if the view is missing or has the
 * wrong type.
 */
package com.bravovex.tv.launcher.activities.applications;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravovex.mainlibrary.views.StatesLayoutView;
import com.bravovex.tv.launcher.R;

public class ApplicationsActivity_ViewBinding implements Unbinder {
   @UiThread
   public ApplicationsActivity_ViewBinding(ApplicationsActivity target, View source) {
      // The quoted text names the field in the error thrown when the lookup fails.
      target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
      target.stateLayoutView = Utils.findRequiredViewAsType(source, R.id.stateLayoutView, "field 'stateLayoutView'", StatesLayoutView.class);
      target.logoProviderImageView = Utils.findRequiredViewAsType(source, R.id.logo_provider, "field 'logoProviderImageView'", ImageView.class);
   }

  @Override
  public void unbind() {
  }
}

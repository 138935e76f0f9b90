/*
 * Binds the password screen's provider logo: the constructor finds R.id.logo_provider in the root
 * view as an ImageView and assigns it to the target, and unbind leaves it assigned.
 */
package com.bravovex.tv.launcher.activities.live;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.bravovex.tv.launcher.R;

public class EnterPasswordActivity_ViewBinding implements Unbinder {

  @UiThread
  public EnterPasswordActivity_ViewBinding(
      EnterPasswordActivity target,
      View source) {
    target.logoProviderImageView = Utils.findRequiredViewAsType(source, R.id.logo_provider, "field 'logoProviderImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
  }
}

/*
 * Binds the guide screen's status view: the constructor finds R.id.stateLayoutView in the root
 * view, checks that it is a StatesLayoutView and stores it on the target, and unbind leaves the
 * field assigned.
 */
package com.bravovex.tv.launcher.activities.guide;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.bravovex.mainlibrary.views.StatesLayoutView;
import com.bravovex.tv.launcher.R;

public final class GuideActivity_ViewBinding implements Unbinder {
  @UiThread
  public GuideActivity_ViewBinding(
      GuideActivity target,
      View source) {
    target.stateLayoutView = Utils.findRequiredViewAsType(source, R.id.stateLayoutView, "field 'stateLayoutView'", StatesLayoutView.class);
  }

  @Override
  public void unbind() {
  }
}

/*
 * Connects EntertainmentActivity's two @BindView fields to views found by id in the given root
 * view, with each field's name used in the error raised when a view is missing or has the wrong
 * type.
 */
package com.bravovex.tv.launcher.activities.entertainment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravovex.mainlibrary.views.StatesLayoutView;
import com.bravovex.tv.launcher.R;

public class EntertainmentActivity_ViewBinding implements Unbinder {

  @UiThread
  public EntertainmentActivity_ViewBinding(EntertainmentActivity target, View source) {
    // Both fields are required, so this throws if either view is missing.
    target.stateLayoutView = Utils.findRequiredViewAsType(source, R.id.stateLayoutView, "field 'stateLayoutView'", StatesLayoutView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.mScrollView, "field 'mScrollView'", NestedScrollView.class);
  }

  // Bound views are not cleared.
  @Override
  public void unbind() {
  }

}

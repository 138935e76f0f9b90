/*
 * Assigns ChannelExpandDialog's horizontal grid and title views from the inflated layout; each
 * lookup throws if the id is missing or has another type, and no listeners are attached.
 */
package com.bravovex.tv.launcher.dialogs;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.leanback.widget.HorizontalGridView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.bravovex.tv.launcher.R;

public final class ChannelExpandDialog_ViewBinding implements Unbinder {
  @UiThread
  public ChannelExpandDialog_ViewBinding(ChannelExpandDialog target, View view) {
    target.horizontalGridView = Utils.findRequiredViewAsType(view, R.id.horizontalGridView, "field 'horizontalGridView'", HorizontalGridView.class);
    target.dialogTitle = Utils.findRequiredViewAsType(view, R.id.dialogTitle, "field 'dialogTitle'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}

/*
 * Binds ChannelDialog's tab layout, arrow image and state layout, which the layout must contain,
 * and hooks an optional right button to onRightButtonClick through a debounced click listener.
 */
package com.bravovex.tv.launcher.dialogs;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.bravovex.mainlibrary.views.StatesLayoutView;
import com.bravovex.tv.launcher.R;

public final class ChannelDialog_ViewBinding implements Unbinder {
  @UiThread
  public ChannelDialog_ViewBinding(final ChannelDialog target, View view) {
    View rightButtonView;
    target.tabLayout = Utils.findRequiredViewAsType(view, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.arrowImage = Utils.findRequiredViewAsType(view, R.id.arrowImage, "field 'arrowImage'", ImageView.class);
    target.stateLayoutView = Utils.findRequiredViewAsType(view, R.id.stateLayoutView, "field 'stateLayoutView'", StatesLayoutView.class);
    // Plain findViewById: button_right may be absent from the layout, and then no click handler is
    // attached, so onRightButtonClick is never called from here.
    rightButtonView = view.findViewById(R.id.button_right);
    if (rightButtonView != null) {
      rightButtonView.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onRightButtonClick(v);
        }
      });
    }
  }

  @Override
  public void unbind() {
  }
}

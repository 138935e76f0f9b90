/*
 * Looks up the three views that ChannelLockViewHolder marks with @BindView and assigns them to its
 * fields, then clears those fields on unbind. Construction must run on the UI thread, with source
 * being the inflated row.
 */
package com.bravovex.tv.launcher.viewHolders;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravovex.tv.launcher.R;

public class ChannelLockViewHolder_ViewBinding implements Unbinder {
  private ChannelLockViewHolder target;

  @UiThread
  public ChannelLockViewHolder_ViewBinding(ChannelLockViewHolder target, View source) {
    this.target = target;

    target.channelLogo = Utils.findRequiredViewAsType(source, R.id.channelLogo, "field 'channelLogo'", ImageView.class);
    target.channel_bg = Utils.findRequiredViewAsType(source, R.id.channel_bg, "field 'channel_bg'", RadioButton.class);
    target.channelNumber = Utils.findRequiredViewAsType(source, R.id.channelNumber, "field 'channelNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChannelLockViewHolder target = this.target;
    // unbind works once per instance: the first call nulls target, so a second call throws here
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.channelLogo = null;
    target.channel_bg = null;
    target.channelNumber = null;
  }
}

/*
 * Assigns the logo, background radio button and number view of a ChannelLockViewHolder by finding
 * their ids in the row view. ButterKnife.bind runs this constructor.
 */
package com.bravovex.tv.launcher.viewHolders.channels;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravovex.tv.launcher.R;

public class ChannelLockViewHolder_ViewBinding implements Unbinder {
    @UiThread
    public ChannelLockViewHolder_ViewBinding(ChannelLockViewHolder channelViewHolder, View view) {
        channelViewHolder.channelLogo = Utils.findRequiredViewAsType(view, R.id.channelLogo, "field 'channelLogo'", ImageView.class);
        channelViewHolder.channel_bg = Utils.findRequiredViewAsType(view, R.id.channel_bg, "field 'channel_bg'", RadioButton.class);
        channelViewHolder.channelNumber = Utils.findRequiredViewAsType(view, R.id.channelNumber, "field 'channelNumber'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}

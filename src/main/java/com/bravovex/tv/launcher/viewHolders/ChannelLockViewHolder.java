/*
 * Holds one channel row in a RecyclerView, with the logo, background radio button and number views
 * filled in by ButterKnife. bind renders the channel through the row's data binding.
 */
package com.bravovex.tv.launcher.viewHolders;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravovex.tv.launcher.R;
import com.bravovex.tv.launcher.entities.ChannelEntity;

public class ChannelLockViewHolder extends RecyclerView.ViewHolder {

    public ViewDataBinding binding;

    @BindView(R.id.channelLogo)
    public ImageView channelLogo;
    @BindView(R.id.channel_bg)
    RadioButton channel_bg;
    @BindView(R.id.channelNumber)
    public TextView channelNumber;

    public ChannelLockViewHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        ButterKnife.bind(this, binding.getRoot());

        this.binding = binding;
    }

    public void bind(ChannelEntity channel, Integer position) {
        // This writes into the shared entity itself, so the entity carries this row's position
        // when the binding reads it.
        channel.position = position;

        // Variable id 2 of the generated binding class
        binding.setVariable(2, channel);
        // Forces the binding to apply now rather than on the next frame, so a recycled row never
        // briefly shows the previous channel.
        binding.executePendingBindings();
    }

}

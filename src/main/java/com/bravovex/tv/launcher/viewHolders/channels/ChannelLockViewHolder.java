/*
 * Shows one channel row through data binding. bind stamps the list position onto the
 * ChannelEntity, hands the entity to the layout binding and flushes it at once. ButterKnife also
 * binds three views from the same root view.
 */
package com.bravovex.tv.launcher.viewHolders.channels;

import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravovex.tv.launcher.R;
import com.bravovex.tv.launcher.entities.pojo.ChannelEntity;

public class ChannelLockViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.channelLogo)
    public ImageView channelLogo;
    @BindView(R.id.channel_bg)
    public RadioButton channel_bg;
    @BindView(R.id.channelNumber)
    public TextView channelNumber;

    public ViewDataBinding binding;

    public ChannelLockViewHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        ButterKnife.bind(this, binding.getRoot());
        this.binding = binding;
    }

    /**
     * The position is written into the entity itself, so an entity shown at two positions keeps
     * only the last one. executePendingBindings applies the change now rather than on the next
     * frame, so a recycled row does not draw the old channel.
     */
    public void bind(ChannelEntity entity, Integer position) {
        entity.position = position;
        this.binding.setVariable(2, entity);
        this.binding.executePendingBindings();
    }

}

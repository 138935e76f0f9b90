/*
 * Binds a channel to a RecyclerView row and records the adapter position on the entity itself.
 */
package com.bravovex.tv.launcher.viewHolders

import android.databinding.ViewDataBinding
import android.support.v7.widget.RecyclerView
import com.bravovex.tv.launcher.entities.ChannelEntity

class ChannelViewHolder(private val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(channelEntity: ChannelEntity,position:Int) {
        // This modifies the caller's entity, so an entity shown at two positions keeps only the
        // last one.
        channelEntity.position = position
        binding.setVariable(2, channelEntity)
        binding.executePendingBindings()
    }
}

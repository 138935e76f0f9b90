/*
 * Works like the plain channel list but uses the reverse-selection row layout. Each holder is
 * inflated from that layout and bound to the channel and its index. Clicks report the position to
 * clickAfterClear in the base class.
 */
package com.bravovex.tv.launcher.adapters

import android.content.Context
import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.view.LayoutInflater
import android.view.ViewGroup

import com.bravovex.tv.launcher.R
import com.bravovex.tv.launcher.adapters.base.InputTrackingRecyclerViewAdapter
import com.bravovex.tv.launcher.entities.ChannelEntity
import com.bravovex.tv.launcher.viewHolders.ChannelViewHolder

/**
 * Replacing channelEntityList needs a notify call on the adapter before the list redraws, since
 * the property setter does nothing else.
 */
class ChannelReverseSelectionRecyclerViewAdapter(context: Context, var channelEntityList: List<ChannelEntity>) :
        InputTrackingRecyclerViewAdapter<ChannelViewHolder>(context) {

    var channelEntity: ChannelEntity? = null


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):
            ChannelViewHolder {
        val binding =
                DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), R.layout.channel_reverse_selection_recyclerview_item, parent,
                        false)
        return ChannelViewHolder(binding)
    }

    /**
     * position runs from 0 to getItemCount() - 1, so the index stays in range as long as the list
     * is unchanged between counting and binding.
     */
    override fun onBindViewHolder(holder: ChannelViewHolder, position: Int) {
        holder.bind(channelEntityList[position], position)
        holder.itemView.setOnClickListener {
            clickAfterClear(position)
        }
    }

    override fun getItemCount(): Int {
        return channelEntityList.size
    }
}

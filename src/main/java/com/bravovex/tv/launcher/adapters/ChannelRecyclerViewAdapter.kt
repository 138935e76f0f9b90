/*
 * Feeds a vertical channel list from channelEntityList, inflating one data-bound row per holder
 * and binding each channel with its index. Clicks go to the base class's clickAfterClear with the
 * row position.
 */
package com.bravovex.tv.launcher.adapters

import android.content.Context
import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup

import com.bravovex.tv.launcher.R
import com.bravovex.tv.launcher.adapters.base.InputTrackingRecyclerViewAdapter
import com.bravovex.tv.launcher.entities.ChannelEntity
import com.bravovex.tv.launcher.viewHolders.ChannelViewHolder

/**
 * channelEntityList is a var, but assigning a new list does not redraw anything by itself. The
 * adapter must be notified after a swap.
 */
class ChannelRecyclerViewAdapter(context: Context, var channelEntityList: List<ChannelEntity>) :
        InputTrackingRecyclerViewAdapter<ChannelViewHolder>(context) {

    var channelEntity: ChannelEntity? = null


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):
            ChannelViewHolder {
        val binding =
                DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), R.layout.channel_recyclerview_item, parent,
                        false)

        return ChannelViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ChannelViewHolder, position: Int) {
        holder.bind(channelEntityList[position], position)
        // The listener is set again on every bind, so a recycled row reports the position it was
        // last bound to.
        holder.itemView.setOnClickListener {
            clickAfterClear(position)
            Log.v("","")
        }

    }

    override fun getItemCount(): Int {
        return channelEntityList.size
    }
}

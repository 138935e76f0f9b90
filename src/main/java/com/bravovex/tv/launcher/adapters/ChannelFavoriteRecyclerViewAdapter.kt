/*
 * Shows channels as rows that also reflect one favorite group, built on the input-tracking list
 * adapter base. Each row is inflated from a data-bound layout and bound to the channel at its
 * position together with favoriteGroupModel, which every row shares. A click hands that position
 * to the base class through clickAfterClear.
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
import com.bravovex.tv.launcher.entities.models.FavoriteGroupModel
import com.bravovex.tv.launcher.viewHolders.ChannelFavoriteViewHolder

class ChannelFavoriteRecyclerViewAdapter(mContext: Context, val favoriteGroupModel: FavoriteGroupModel, val channelEntityList: List<ChannelEntity>) :
        InputTrackingRecyclerViewAdapter<ChannelFavoriteViewHolder>(mContext) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChannelFavoriteViewHolder {
        // Inflating from parent.context gives the row the parent's theme. attachToRoot is false
        // because RecyclerView attaches the view itself, while parent still supplies the layout
        // params.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context),
                R.layout.channel_favorite_recyclerview_item, parent,
                false)
        return ChannelFavoriteViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ChannelFavoriteViewHolder, position: Int) {
        holder.bind(channelEntityList[position], favoriteGroupModel)
        holder.itemView.setOnClickListener {
            clickAfterClear(position)
        }
    }

    override fun getItemCount(): Int {
        return channelEntityList.size
    }
}

/*
 * Binds a channel together with its favorite-group model to one RecyclerView row through data
 * binding.
 */
package com.bravovex.tv.launcher.viewHolders

import android.databinding.ViewDataBinding
import android.support.v7.widget.RecyclerView
import com.bravovex.tv.launcher.BR
import com.bravovex.tv.launcher.entities.ChannelEntity
import com.bravovex.tv.launcher.entities.models.FavoriteGroupModel

class ChannelFavoriteViewHolder(private val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(channelEntity: ChannelEntity, favoriteGroupModel: FavoriteGroupModel) {
        // This uses a raw variable id rather than a BR constant, so it must match the id generated
        // for the channel variable.
        binding.setVariable(2, channelEntity)
        binding.setVariable(BR.groupModel, favoriteGroupModel)
        binding.executePendingBindings()
    }
}

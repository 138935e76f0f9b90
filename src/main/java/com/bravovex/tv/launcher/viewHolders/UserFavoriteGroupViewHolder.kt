/*
 * Binds a favorite-group model to a RecyclerView row through data binding.
 */
package com.bravovex.tv.launcher.viewHolders

import android.databinding.ViewDataBinding
import android.support.v7.widget.RecyclerView
import com.bravovex.tv.launcher.BR
import com.bravovex.tv.launcher.entities.models.FavoriteGroupModel

class UserFavoriteGroupViewHolder(private val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(data: FavoriteGroupModel) {
        binding.setVariable(BR.groupModel, data)
        // Applying the binding at once keeps a recycled row from showing the previous group.
        binding.executePendingBindings()
    }
}

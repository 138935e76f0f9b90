/*
 * Binds a ProTvCategoryEntity to a RecyclerView row through data binding.
 */
package com.bravovex.tv.launcher.viewHolders

import android.databinding.ViewDataBinding
import android.support.v7.widget.RecyclerView
import com.bravovex.tv.launcher.entities.ProTvCategoryEntity

class ProTvFavoriteViewHolder(private val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(proTvCategoryEntity: ProTvCategoryEntity) {
        // The variable is addressed by a raw id, which must match the generated id for this
        // layout's variable.
        binding.setVariable(9, proTvCategoryEntity)
        binding.executePendingBindings()
    }
}

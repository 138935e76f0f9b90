/*
 * Binds an ApplicationEntity to a RecyclerView row through its data-binding variable.
 */
package com.bravovex.tv.launcher.viewHolders

import android.databinding.ViewDataBinding
import android.support.v7.widget.RecyclerView
import com.bravovex.tv.launcher.BR
import com.bravovex.tv.launcher.entities.ApplicationEntity

class ApplicationViewHolder(private val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(applicationEntity: ApplicationEntity) {
        binding.setVariable(BR.applicationEntity, applicationEntity)
        // Applying the binding now makes a recycled row show the new item before it is measured
        // and drawn, instead of on the next frame.
        binding.executePendingBindings()
    }
}

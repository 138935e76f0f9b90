/*
 * Binds a RadioEntity to a RecyclerView row through data binding.
 */
package com.bravovex.tv.launcher.viewHolders

import android.databinding.ViewDataBinding
import android.support.v7.widget.RecyclerView
import com.bravovex.tv.launcher.BR
import com.bravovex.tv.launcher.entities.RadioEntity

class RadioViewHolder(private val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(radioEntity: RadioEntity) {
        binding.setVariable(BR.radioEntity, radioEntity)
        // Running the binding now makes a reused row show this station before layout.
        binding.executePendingBindings()
    }
}

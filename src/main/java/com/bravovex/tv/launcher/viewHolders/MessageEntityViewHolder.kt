/*
 * Binds a MessageEntity to a RecyclerView row through data binding, and runs ButterKnife view
 * binding once when the holder is created.
 */
package com.bravovex.tv.launcher.viewHolders

import android.databinding.ViewDataBinding
import android.support.v7.widget.RecyclerView
import butterknife.ButterKnife
import com.bravovex.tv.launcher.BR
import com.bravovex.tv.launcher.entities.MessageEntity

class MessageEntityViewHolder(private var binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {

    init {
        // This runs once per holder, not once per bind.
        ButterKnife.bind(this, binding.root)

    }

    fun bind(messageEntity: MessageEntity) {
        binding.setVariable(BR.messageEntity, messageEntity)
        binding.executePendingBindings()
    }
}

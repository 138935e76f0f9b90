/*
 * Binds a NewsEntity to a RecyclerView row, and ButterKnife binds this holder's views once at
 * creation.
 */
package com.bravovex.tv.launcher.viewHolders

import android.databinding.ViewDataBinding
import android.support.v7.widget.RecyclerView
import butterknife.ButterKnife
import com.bravovex.tv.launcher.BR
import com.bravovex.tv.launcher.entities.NewsEntity

class NewsViewHolder(private var binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {

    init {
        ButterKnife.bind(this, binding.root)
    }

    fun bind(newsEntity: NewsEntity) {
        // Each bind call replaces the bound variable and applies it at once, so the row shows the
        // new item immediately.
        binding.setVariable(BR.newsEntity, newsEntity)
        binding.executePendingBindings()
    }
}

/*
 * Shows news items read-only on a plain RecyclerView adapter. Each holder is inflated from the
 * news layout with data binding and bound to the entry at its index. No clicks are handled.
 */
package com.bravovex.tv.launcher.adapters

import android.content.Context
import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup

import com.bravovex.tv.launcher.R
import com.bravovex.tv.launcher.entities.NewsEntity
import com.bravovex.tv.launcher.viewHolders.NewsViewHolder

class NewsRecyclerViewAdapter(val context: Context, val newsEntityList: List<NewsEntity>) : RecyclerView.Adapter<NewsViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewsViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), R.layout.news_item, parent,
                false)
        return NewsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: NewsViewHolder, position: Int) {
        holder.bind(newsEntityList[position])

    }

    /**
     * The count is read from newsEntityList on each call, so it always matches the list the
     * adapter was built with.
     */
    override fun getItemCount(): Int {
        return newsEntityList.size
    }
}

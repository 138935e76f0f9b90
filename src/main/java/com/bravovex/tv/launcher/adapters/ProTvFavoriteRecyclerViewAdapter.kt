/*
 * Lists the entries of proTvCategoryList on the input-tracking adapter base. Each holder is
 * inflated from the category row layout and bound to the category at its position. A click reports
 * that position to clickAfterClear.
 */
package com.bravovex.tv.launcher.adapters

import android.content.Context
import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.view.LayoutInflater
import android.view.ViewGroup

import com.bravovex.tv.launcher.R
import com.bravovex.tv.launcher.adapters.base.InputTrackingRecyclerViewAdapter
import com.bravovex.tv.launcher.entities.ProTvCategoryEntity
import com.bravovex.tv.launcher.viewHolders.ProTvFavoriteViewHolder

class ProTvFavoriteRecyclerViewAdapter(mContext: Context, val proTvCategoryList: List<ProTvCategoryEntity>) :
        InputTrackingRecyclerViewAdapter<ProTvFavoriteViewHolder>(mContext) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProTvFavoriteViewHolder {
        // Inflates with parent.context, so the row takes the parent's theme, while mContext only
        // reaches the base class.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context),
                R.layout.pro_tv_category_recyclerview_item, parent,
                false)
        return ProTvFavoriteViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ProTvFavoriteViewHolder, position: Int) {
        holder.bind(proTvCategoryList[position])
        // Replacing the listener on each bind keeps a reused row reporting its current position.
        holder.itemView.setOnClickListener {
            clickAfterClear(position)
        }
    }

    override fun getItemCount(): Int {
        return proTvCategoryList.size
    }
}

/*
 * Lays out the main pages on the horizontal input-tracking adapter base. Each position gets its
 * own view type, which is passed into the holder. Binding looks up the page by the holder's pos
 * rather than the position argument, and a click reports that pos to clickAfterClear.
 */
package com.bravovex.tv.launcher.adapters

import android.content.Context
import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup

import com.bravovex.tv.launcher.R
import com.bravovex.tv.launcher.adapters.base.InputTrackingHorizontalRecyclerViewAdapter
import com.bravovex.tv.launcher.entities.MainPageEntity
import com.bravovex.tv.launcher.viewHolders.MainPagesViewHolder

class MainPagesRecyclerViewAdapter(context: Context, val mainPageEntityList: List<MainPageEntity>) :
        InputTrackingHorizontalRecyclerViewAdapter<MainPagesViewHolder>(context) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MainPagesViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), R.layout.main_page_recyclerview_item,
                parent,
                false)
        return MainPagesViewHolder(binding, viewType)
    }

    override fun getItemCount(): Int {
        return mainPageEntityList.size
    }

    override fun onBindViewHolder(holder: MainPagesViewHolder, position: Int) {
        val pos = holder.pos
        holder.bind(mainPageEntityList[pos])
        holder.itemView.setOnClickListener {
            Log.v("Selected position : ", pos.toString())
            clickAfterClear(pos)
            Log.v("Selected position : ", pos.toString())

        }

    }

    /**
     * RecyclerView reuses holders only within one view type. Returning the position means, for
     * example, that the holder made for position 2 is never rebound to position 0.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }


}

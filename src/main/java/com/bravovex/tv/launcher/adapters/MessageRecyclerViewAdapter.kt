/*
 * Lists messages on the input-tracking adapter base. Each holder gets one data-bound message row,
 * filled from messageEntityList at the row's position. A click reports that position to
 * clickAfterClear.
 */
package com.bravovex.tv.launcher.adapters

import android.content.Context
import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.view.LayoutInflater
import android.view.ViewGroup

import com.bravovex.tv.launcher.R
import com.bravovex.tv.launcher.adapters.base.InputTrackingRecyclerViewAdapter
import com.bravovex.tv.launcher.entities.MessageEntity
import com.bravovex.tv.launcher.viewHolders.MessageEntityViewHolder

class MessageRecyclerViewAdapter(context: Context, val messageEntityList: List<MessageEntity>) :
        InputTrackingRecyclerViewAdapter<MessageEntityViewHolder>(context) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageEntityViewHolder {
        // Uses the context held by the base class. Passing parent with attachToRoot false gives
        // the row its layout params while RecyclerView does the attaching.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), R.layout.message_item, parent,
                false)
        return MessageEntityViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MessageEntityViewHolder, position: Int) {
        holder.bind(messageEntityList[position])
        // Setting the listener on each bind overwrites the one left by an earlier bind of a reused
        // row.
        holder.itemView.setOnClickListener {
            clickAfterClear(position)
        }
    }

    override fun getItemCount(): Int {
        return messageEntityList.size
    }
}

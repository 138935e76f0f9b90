/*
 * Recycler adapter showing a list of channels in a key-navigable list; each holder gets its
 * channel and position, and a click records that position as the base adapter's selectedPosition.
 */
package app.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.tv.adapter.base.TrackingKeyNavAdapter
import app.tv.viewholder.ChannelViewHolder
import com.bravovex.tv.launcher.R
import com.bravovex.tv.launcher.entities.pojo.ChannelEntity

class ChannelDialogAdapter(context: Context, var channels: List<ChannelEntity>) :
    TrackingKeyNavAdapter<ChannelViewHolder>(context) {

    override fun getItemCount(): Int = channels.size

    override fun onBindViewHolder(holder: ChannelViewHolder, position: Int) {
        holder.bind(channels[position], position)
        // The position is captured at bind time, so a click reports the index the row had when it
        // was last bound.
        holder.itemView.setOnClickListener {
            selectedPosition = position
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChannelViewHolder {
        return ChannelViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.channel_recyclerview_item,
                parent,
                false
            )
        )
    }

}

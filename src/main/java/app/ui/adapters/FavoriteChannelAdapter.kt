/*
 * Recycler adapter listing the channels of one favorite group; every holder is bound with its
 * channel plus that same group, and clicking a row stores its bound position in the base adapter's
 * selectedPosition.
 */
package app.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.tv.adapter.base.TrackingKeyNavAdapter
import app.tv.viewholder.favorite.FavoriteChannelViewHolder
import com.bravovex.tv.launcher.R
import com.bravovex.tv.launcher.entities.models.FavoriteGroupModel
import com.bravovex.tv.launcher.entities.pojo.ChannelEntity

class FavoriteChannelAdapter(
    mContext: Context,
    private val favoriteGroup: FavoriteGroupModel,
    val channels: List<ChannelEntity>
) : TrackingKeyNavAdapter<FavoriteChannelViewHolder>(mContext) {


    override fun getItemCount(): Int = channels.size

    override fun onBindViewHolder(holder: FavoriteChannelViewHolder, position: Int) {
        holder.bind(channels[position], favoriteGroup)
        // The index is fixed when the row binds, so a click reports that bound position.
        holder.itemView.setOnClickListener {
            selectedPosition = position
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FavoriteChannelViewHolder {
        // Unlike the other channel adapters here, inflation uses the parent's context rather than
        // the one passed to the constructor.
        return FavoriteChannelViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.channel_favorite_recyclerview_item,
                parent,
                false
            )
        )
    }


}

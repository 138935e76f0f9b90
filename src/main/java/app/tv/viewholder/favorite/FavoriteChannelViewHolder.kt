/*
 * Puts one channel and its favorite group into a data-bound list row.
 */
package app.tv.viewholder.favorite

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.bravovex.tv.launcher.entities.models.FavoriteGroupModel
import com.bravovex.tv.launcher.entities.pojo.ChannelEntity

class FavoriteChannelViewHolder(private val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(channelEntity: ChannelEntity, favoriteGroupModel: FavoriteGroupModel) {
        // 2 and 3 are the generated data-binding variable ids
        binding.setVariable(2, channelEntity)
        // 3 matches BR.favoriteGroupModel, as 2 matches BR.channelEntity.
        binding.setVariable(3, favoriteGroupModel)
        // Applies both variables now, so a recycled row never shows stale data.
        binding.executePendingBindings()
    }
}

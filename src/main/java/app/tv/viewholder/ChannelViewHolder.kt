/*
 * Holds one RecyclerView row backed by a data-binding layout. bind first writes the adapter
 * position into the channel entity, so layout expressions can read it, then flushes bindings at
 * once.
 */
package app.tv.viewholder

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.bravovex.tv.launcher.entities.pojo.ChannelEntity

class ChannelViewHolder(private val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(channelEntity: ChannelEntity, position: Int) {
        channelEntity.position = position
        // 2 is the generated data-binding variable id
        binding.setVariable(2, channelEntity)
        binding.executePendingBindings()
    }
}

/*
 * Holds one RecyclerView row backed by a data-binding layout. bind stores the adapter position on
 * the match entity before setting it, then applies bindings immediately instead of on the next
 * frame.
 */
package app.tv.viewholder

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.bravovex.tv.launcher.entities.pojo.MatchEntity

class MatchViewHolder(private val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(matchEntity: MatchEntity, position: Int) {
        matchEntity.position = position
        // 6 is the generated data-binding variable id
        binding.setVariable(6, matchEntity)
        binding.executePendingBindings()
    }
}

/*
 * Puts a single favorite group model into a data-bound list row.
 */
package app.tv.viewholder.group

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.bravovex.tv.launcher.entities.models.FavoriteGroupModel

class FavoriteGroupViewHolder(private val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(favoriteGroupModel: FavoriteGroupModel) {
        // 3 is the generated data-binding variable id
        binding.setVariable(3, favoriteGroupModel)
        // Applies the binding now, so a recycled row never shows the previous group.
        binding.executePendingBindings()
    }
}

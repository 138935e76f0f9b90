/*
 * Puts one live category into a data-bound list row.
 */
package app.tv.viewholder.group

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.bravovex.tv.launcher.entities.pojo.LiveCategoryEntity

class LiveCategoryViewHolder(private val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(liveCategoryEntity: LiveCategoryEntity) {
        // 10 is the generated data-binding variable id
        binding.setVariable(10, liveCategoryEntity)
        // Forces the binding now, so a recycled row shows this category straight away.
        binding.executePendingBindings()
    }
}

/*
 * Holds one RecyclerView row backed by a data-binding layout. bind sets the application entity and
 * flushes bindings at once, so a recycled row never shows stale data.
 */
package app.tv.viewholder

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.bravovex.tv.launcher.entities.pojo.ApplicationEntity

class ApplicationViewHolder(private val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(applicationEntity: ApplicationEntity) {
        // 1 is the generated data-binding variable id
        binding.setVariable(1, applicationEntity)
        binding.executePendingBindings()
    }
}

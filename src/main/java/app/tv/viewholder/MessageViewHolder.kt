/*
 * Holds one RecyclerView row backed by a data-binding layout. ButterKnife binds the row's views
 * once, at construction. Each bind sets the message entity and applies bindings immediately, so
 * recycled rows update before drawing.
 */
package app.tv.viewholder

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import butterknife.ButterKnife
import com.bravovex.tv.launcher.entities.pojo.MessageEntity

class MessageViewHolder(private var binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {

    init {
        ButterKnife.bind(this, binding.root)
    }

    fun bind(messageEntity: MessageEntity) {
        // 7 is the generated data-binding variable id
        binding.setVariable(7, messageEntity)
        binding.executePendingBindings()
    }
}

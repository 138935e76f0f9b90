/*
 * Lists messages in a key-navigable list, and a row click records its position as
 * selectedPosition. The constructor passes a null context to the base adapter, and inflation uses
 * that base context.
 */
package app.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.tv.viewholder.MessageViewHolder
import app.tv.adapter.base.TrackingKeyNavAdapter
import com.bravovex.tv.launcher.R
import com.bravovex.tv.launcher.entities.pojo.MessageEntity

class MessageAdapter protected constructor() : TrackingKeyNavAdapter<MessageViewHolder>(null) {
    /**
     * This must be assigned before getItemCount or binding runs, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var messages: List<MessageEntity>

    override fun getItemCount(): Int {
        return messages.size
    }

    override fun onBindViewHolder(viewHolder: MessageViewHolder, position: Int) {
        viewHolder.bind(messages[position])
        viewHolder.itemView.setOnClickListener {
            selectedPosition = position
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageViewHolder {
        return MessageViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.message_item, parent, false
            )
        )
    }
}

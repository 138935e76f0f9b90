/*
 * Holds one payment row backed by a data-binding layout. ButterKnife binds the root's views once,
 * at construction. bind then sets the payment and applies bindings immediately rather than on the
 * next frame.
 */
package app.tv.viewholder.invoice

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import butterknife.ButterKnife
import com.bravovex.tv.launcher.entities.accountsv2.Payment

class PaymentViewHolder(private var binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {

    init {
        ButterKnife.bind(this, binding.root)
    }

    fun bind(payment: Payment) {
        // 9 is the generated data-binding variable id
        binding.setVariable(9, payment)
        binding.executePendingBindings()
    }
}

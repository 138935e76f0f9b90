/*
 * Holds one invoice row backed by a data-binding layout exposed as a public property. bind sets
 * the invoice and flushes pending bindings at once.
 */
package app.tv.viewholder.invoice

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.bravovex.tv.launcher.entities.accountsv2.Invoice

class InvoiceViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(invoice: Invoice) {
        // 4 is the generated data-binding variable id
        binding.setVariable(4, invoice)
        binding.executePendingBindings()
    }

}

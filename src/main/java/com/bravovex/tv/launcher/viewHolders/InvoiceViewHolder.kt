/*
 * Binds an InvoiceEntity to a RecyclerView row through data binding.
 */
package com.bravovex.tv.launcher.viewHolders

import android.databinding.ViewDataBinding
import android.support.v7.widget.RecyclerView
import com.bravovex.tv.launcher.BR
import com.bravovex.tv.launcher.entities.accounts.InvoiceEntity

class InvoiceViewHolder(private val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(invoiceEntity: InvoiceEntity) {
        binding.setVariable(BR.invoiceEntity, invoiceEntity)
        // Applying the binding now stops a recycled row from briefly showing the previous invoice.
        binding.executePendingBindings()
    }
}

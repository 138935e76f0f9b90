/*
 * Displays invoices read-only. Each row is inflated from the invoice layout with data binding and
 * filled from the invoice at the same index. It extends the plain RecyclerView adapter, so unlike
 * the channel adapters it has no click handling or input tracking.
 */
package com.bravovex.tv.launcher.adapters

import android.content.Context
import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup

import com.bravovex.tv.launcher.R
import com.bravovex.tv.launcher.entities.accounts.InvoiceEntity
import com.bravovex.tv.launcher.viewHolders.InvoiceViewHolder

class InvoicesRecyclerViewAdapter(val context: Context, private val invoiceEntityList: List<InvoiceEntity>) : RecyclerView.Adapter<InvoiceViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InvoiceViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), R.layout.invoice_item, parent,
                false)
        return InvoiceViewHolder(binding)
    }

    override fun onBindViewHolder(holder: InvoiceViewHolder, position: Int) {
        holder.bind(invoiceEntityList[position])

    }

    /**
     * An empty list gives zero rows, and onBindViewHolder is then never called.
     */
    override fun getItemCount(): Int {
        return invoiceEntityList.size
    }
}

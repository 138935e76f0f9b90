/*
 * Renders payments read-only. Each row is inflated from the payment layout through data binding
 * and filled from the payment at the same index. It extends the plain RecyclerView adapter, so no
 * clicks or input tracking are wired up.
 */
package com.bravovex.tv.launcher.adapters

import android.content.Context
import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup

import com.bravovex.tv.launcher.R
import com.bravovex.tv.launcher.entities.accounts.PaymentEntity
import com.bravovex.tv.launcher.viewHolders.PaymentEntityViewHolder

/**
 * paymentEntityList is private and set only at construction, so every row comes from the list
 * given to the constructor.
 */
class PaymentsRecyclerViewAdapter(val context: Context, private val paymentEntityList: List<PaymentEntity>) : RecyclerView.Adapter<PaymentEntityViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentEntityViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), R.layout.payment_item, parent,
                false)
        return PaymentEntityViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PaymentEntityViewHolder, position: Int) {
        holder.bind(paymentEntityList[position])

    }

    override fun getItemCount(): Int {
        return paymentEntityList.size
    }
}

/*
 * Binds a PaymentEntity to a RecyclerView row through data binding, and ButterKnife runs once when
 * the holder is built.
 */
package com.bravovex.tv.launcher.viewHolders

import android.databinding.ViewDataBinding
import android.support.v7.widget.RecyclerView
import butterknife.ButterKnife
import com.bravovex.tv.launcher.BR
import com.bravovex.tv.launcher.entities.accounts.PaymentEntity

class PaymentEntityViewHolder(private var binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {

    init {
        ButterKnife.bind(this, binding.root)
    }

    fun bind(paymentEntity: PaymentEntity) {
        binding.setVariable(BR.paymentEntity, paymentEntity)
        // Applying pending bindings now keeps a recycled row from showing the previous payment for
        // a frame.
        binding.executePendingBindings()

    }


}

/*
 * A plain RecyclerView adapter that binds each Payment into a holder inflated from a data-binding
 * layout. It tracks no selection, has no key navigation and sets no click handling. The row count
 * is simply the size of the list it was given.
 */
package app.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.tv.viewholder.invoice.PaymentViewHolder
import com.bravovex.tv.launcher.R
import com.bravovex.tv.launcher.entities.accountsv2.Payment

class PaymentAdapter(context: Context, paymentEntityList: List<Payment>) :
        RecyclerView.Adapter<PaymentViewHolder>() {

    private val payments: List<Payment> = paymentEntityList
    val context: Context = context

    override fun onBindViewHolder(holder: PaymentViewHolder, position: Int) {
        holder.bind(payments[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentViewHolder {
        // Inflates with the constructor's context rather than parent.context.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(context), R.layout.payment_item,
                parent, false
        )
        return PaymentViewHolder(binding)
    }

    override fun getItemCount(): Int = payments.size
}

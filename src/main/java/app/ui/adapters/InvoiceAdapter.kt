/*
 * Recycler adapter that renders a list of invoices fixed at construction, one data-bound row each;
 * unlike the key-navigation adapters it tracks no clicks or selection, and it inflates rows with
 * the constructor's context.
 */
package app.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.tv.viewholder.invoice.InvoiceViewHolder
import com.bravovex.tv.launcher.R
import com.bravovex.tv.launcher.entities.accountsv2.Invoice

class InvoiceAdapter(val context: Context, private val invoices: List<Invoice>) : RecyclerView.Adapter<InvoiceViewHolder>() {

    override fun onBindViewHolder(holder: InvoiceViewHolder, position: Int) {
        // Binding is left to the holder; the adapter only picks the invoice by position.
        holder.bind(invoices[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InvoiceViewHolder {
        return InvoiceViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.invoice_item,
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int  = invoices.size


}

/*
 * Shows one account in a list row. The init block binds the views and keeps the row's context.
 * bind then copies the profile and customer details into the text views and fills two nested lists
 * with at most three payments and three invoices. bind must not run before init, since it uses the
 * bound fields and the stored context.
 */
package com.bravovex.tv.launcher.viewModel

import android.content.Context
import android.support.v7.widget.AppCompatTextView
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View

import butterknife.BindView
import butterknife.ButterKnife

import com.bravovex.mainlibrary.supportViews.recyclerViews.itemDecoration.GridDividerDecoration
import com.bravovex.tv.launcher.R
import com.bravovex.tv.launcher.adapters.InvoicesRecyclerViewAdapter
import com.bravovex.tv.launcher.adapters.PaymentsRecyclerViewAdapter
import com.bravovex.tv.launcher.entities.accounts.Data

class AccountViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val view: View
    var context: Context

    @BindView(R.id.recyclerView)
    lateinit var recyclerView: RecyclerView
    @BindView(R.id.invoicesRecyclerView)
    lateinit var invoicesRecyclerView: RecyclerView

    @BindView(R.id.nameTextView)
    lateinit var nameTextView: AppCompatTextView
    @BindView(R.id.phoneTextView)
    lateinit var phoneTextView: AppCompatTextView
    @BindView(R.id.statusAccountTextView)
    lateinit var statusAccountTextView: AppCompatTextView
    @BindView(R.id.balanceTextView)
    lateinit var balanceTextView: AppCompatTextView
    @BindView(R.id.balanceVODTextView)
    lateinit var balanceVODTextView: AppCompatTextView
    @BindView(R.id.expireDateTextView)
    lateinit var expireDateTextView: AppCompatTextView
    @BindView(R.id.currentServicePlanTextView)
    lateinit var currentServicePlanTextView: AppCompatTextView

    init {
        this.view = view
        ButterKnife.bind(this, view)
        context = view.getContext()
    }

    fun bind(data: Data) {
        // Each text view is set only when its value is non-null, but getProfile and
        // getCustomer_info themselves are dereferenced without a check.
        if (data.getProfile().getFullUserName() != null)
            nameTextView.setText(data.getProfile().getFullUserName())

        if (data.getProfile().getPhone() != null)
            phoneTextView.setText(data.getProfile().getPhone())

        if (data.getCustomer_info().getAccount_status().getDesc() != null)
            statusAccountTextView.setText(data.getCustomer_info().getAccount_status().getDesc())

        if (data.getCustomer_info().getBalance() != null)
            // Balance and expiry pass through toString before display, while the other values go
            // to setText directly.
            balanceTextView.setText(data.getCustomer_info().getBalance().toString())

        if (data.getCustomer_info().getVod_balance() != null)
            balanceVODTextView.setText(data.getCustomer_info().getVod_balance())

        if (data.getCustomer_info().getActive_subscription_expiry() != null)
            expireDateTextView.setText(data.getCustomer_info().getActive_subscription_expiry().toString())

        if (data.getCustomer_info().getPackageName() != null)
            currentServicePlanTextView.setText(data.getCustomer_info().getPackageName())


        // Payments appear in a vertical LinearLayoutManager list with a GridDividerDecoration
        // between rows.
        recyclerView.addItemDecoration(GridDividerDecoration(context))
        recyclerView.setLayoutManager(LinearLayoutManager(context))
        var paymentEntities = data.getPaymentEntities()
        // A list longer than three is cut with subList(0, 3), a view over the first three entries.
        // For example, five payments show the ones at indices 0 to 2. A list of three or fewer,
        // empty included, is used as it is.
        if (paymentEntities.size > 3)
            paymentEntities = data.getPaymentEntities().subList(0, 3)
        recyclerView.setAdapter(PaymentsRecyclerViewAdapter(context, paymentEntities))


        invoicesRecyclerView.addItemDecoration(GridDividerDecoration(context))
        invoicesRecyclerView.setLayoutManager(LinearLayoutManager(context))
        var invoiceEntities = data.getInvoiceEntities()
        if (invoiceEntities.size > 3)
            invoiceEntities = data.getInvoiceEntities().subList(0, 3)
        invoicesRecyclerView.setAdapter(InvoicesRecyclerViewAdapter(context, invoiceEntities))
    }

    companion object {

        /**
         * MaxLength holds 3, the same count bind uses as its cut-off for both lists.
         */
        const val MaxLength = 3
    }
}

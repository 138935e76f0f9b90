/*
 * Fills one account row from an AccountInfo: client and subscription fields go into text views,
 * and up to three payments and three invoices go into two nested lists. ButterKnife binds the
 * views in init, and bindAccountInfo depends on that. The method works in three separate try
 * blocks: one for the text fields, one for payments and one for invoices.
 */
package com.bravovex.tv.launcher.viewHolders.accounts

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import com.bravovex.tv.launcher.R
import com.bravovex.tv.launcher.entities.accountsv2.AccountInfo
import app.ui.adapters.InvoiceAdapter
import app.ui.adapters.PaymentAdapter
import ui.decoration.DividerItemDecoration

class AccountViewHolder(val rootView: View) : RecyclerView.ViewHolder(rootView) {

    /**
     * Read from rootView on each access, so it always matches the view this holder wraps.
     */
    val context: Context
        get() = rootView.context

    @BindView(R.id.item_account_tv_name)
    lateinit var nameTextView: TextView

    @BindView(R.id.item_account_tv_email)
    lateinit var phoneTextView: TextView


    @BindView(R.id.item_account_tv_status_account)
    lateinit var statusAccountTextView: TextView


    @BindView(R.id.item_account_tv_balance)
    lateinit var balanceTextView: TextView


    @BindView(R.id.item_account_tv_balance_vod)
    lateinit var balanceVODTextView: TextView

    @BindView(R.id.item_account_tv_expire_date)
    lateinit var expireDateTextView: TextView


    @BindView(R.id.item_account_tv_current_service_plan)
    lateinit var currentServicePlanTextView: TextView


    @BindView(R.id.fragment_account_recycler_view)
    lateinit var recyclerView: RecyclerView

    @BindView(R.id.fragment_invoice_recycler_view)
    lateinit var invoicesRecyclerView: RecyclerView


    init {
        // Fills every @BindView field; any access before this would throw, because the fields are
        // lateinit.
        ButterKnife.bind(this, rootView)
    }


    @SuppressLint("SetTextI18n")
    fun bindAccountInfo(accountInfo: AccountInfo) {
        // Each section is guarded on its own so an Error in one does not skip the others
        try {
            // Each view is set only when its value is non-null. A null leaves the view showing
            // whatever text it held before, which for a reused holder can be a previous account's.
            if (accountInfo.client.email != null) {
                nameTextView.text = accountInfo.client.email
            }
            if (accountInfo.client.phone != null) {
                phoneTextView.text = accountInfo.client.phone
            }


            if (accountInfo.client.accountStatus != null) {
                statusAccountTextView.text = accountInfo.client.accountStatus
            }


            if (accountInfo.client.balance != null) {
                // The balance is shown as its toString value, then a space, then the SyrianPound
                // string resource.
                balanceTextView.text = accountInfo.client.balance.toString() + " " + context.getString(R.string.SyrianPound)
            }

            if (accountInfo.client.vodBalance != null) {
                balanceVODTextView.text = accountInfo.client.vodBalance.toString() + " " + context.getString(R.string.SyrianPound)
            }
            // The safe call yields null when subscriptionInfo is null, so the expiry view is only
            // set when both exist.
            if (accountInfo.profile.subscriptionInfo?.expectedSubscriptionExpiry != null) {
                expireDateTextView.text = accountInfo.profile.subscriptionInfo?.expectedSubscriptionExpiry
            }
            if (accountInfo.profile.subscriptionInfo?.packageName != null) {
                currentServicePlanTextView.text = accountInfo.profile.subscriptionInfo?.packageName
            }
        } catch (e: Error) {
        }


        try {
            recyclerView.addItemDecoration(DividerItemDecoration(context))
            val mLayoutManager = LinearLayoutManager(context)
            recyclerView.layoutManager = mLayoutManager
            // count ends up as min(size, 3). With 5 payments it stays 3 and subList(0, 3) shows
            // items 0 to 2; with 2 it becomes 2; with none it is 0 and the list is empty.
            var count: Int = 3
            if (accountInfo.profile.paymentInfo?.payments!!.size < 3) {
                count = accountInfo.profile.paymentInfo?.payments!!.size
            }
            val mAdapter = PaymentAdapter(context, accountInfo.profile.paymentInfo?.payments?.subList(0, count)!!)

            recyclerView.adapter = mAdapter
        } catch (e: Error) {
        }

        try {
            invoicesRecyclerView.addItemDecoration(DividerItemDecoration(context))
            val mLayoutManager2 = LinearLayoutManager(context)
            invoicesRecyclerView.layoutManager = mLayoutManager2
            // Applies the same three-item cap to invoices. The two lists share the decoration,
            // layout and cap but are sized independently.
            var count2: Int = 3
            if (accountInfo.profile.paymentInfo?.invoices!!.size < 3) {
                count2 = accountInfo.profile.paymentInfo?.invoices!!.size
            }
            val mAdapter2 = InvoiceAdapter(context, accountInfo.profile.paymentInfo?.invoices?.subList(0, count2)!!)

            invoicesRecyclerView.adapter = mAdapter2
        } catch (e: Error) {
        }


    }


}

/*
 * Fills every view field of an AccountViewHolder by finding its id in the row view: two
 * RecyclerViews and seven TextViews. ButterKnife.bind locates this class by name and calls its
 * constructor, after which the holder reads the fields directly.
 */
package com.bravovex.tv.launcher.viewHolders.accounts;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravovex.tv.launcher.R;

public final class AccountViewHolder_ViewBinding implements Unbinder {
    @UiThread
    public AccountViewHolder_ViewBinding(AccountViewHolder accountViewHolder, View view) {
        accountViewHolder.recyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        accountViewHolder.invoicesRecyclerView = Utils.findRequiredViewAsType(view, R.id.invoicesRecyclerView, "field 'invoicesRecyclerView'", RecyclerView.class);
        accountViewHolder.nameTextView = Utils.findRequiredViewAsType(view, R.id.nameTextView, "field 'nameTextView'", TextView.class);
        accountViewHolder.phoneTextView = Utils.findRequiredViewAsType(view, R.id.phoneTextView, "field 'phoneTextView'", TextView.class);
        accountViewHolder.statusAccountTextView = Utils.findRequiredViewAsType(view, R.id.statusAccountTextView, "field 'statusAccountTextView'", TextView.class);
        accountViewHolder.balanceTextView = Utils.findRequiredViewAsType(view, R.id.balanceTextView, "field 'balanceTextView'", TextView.class);
        accountViewHolder.balanceVODTextView = Utils.findRequiredViewAsType(view, R.id.balanceVODTextView, "field 'balanceVODTextView'", TextView.class);
        accountViewHolder.expireDateTextView = Utils.findRequiredViewAsType(view, R.id.expireDateTextView, "field 'expireDateTextView'", TextView.class);
        accountViewHolder.currentServicePlanTextView = Utils.findRequiredViewAsType(view, R.id.currentServicePlanTextView, "field 'currentServicePlanTextView'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}

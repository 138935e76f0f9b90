/*
 * Fills AccountViewHolder's fields with two RecyclerViews and seven text views, looked up by id in
 * the source view: name, phone, account status, balance, VOD balance, expiry date and current
 * service plan. unbind releases all nine references so the holder no longer pins the view
 * hierarchy.
 */
package com.bravovex.tv.launcher.viewModel;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravovex.tv.launcher.R;

public final class AccountViewHolder_ViewBinding implements Unbinder {
  private AccountViewHolder target;

  @UiThread
  public AccountViewHolder_ViewBinding(AccountViewHolder target, View source) {
    // Storing target first is what lets unbind later detect a repeated call.
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is missing from the
    // layout or the view has a different type. A layout change that drops or retypes any of these
    // ids therefore fails here instead of leaving a null field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.invoicesRecyclerView = Utils.findRequiredViewAsType(source, R.id.invoicesRecyclerView, "field 'invoicesRecyclerView'", RecyclerView.class);
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.nameTextView, "field 'nameTextView'", AppCompatTextView.class);
    target.phoneTextView = Utils.findRequiredViewAsType(source, R.id.phoneTextView, "field 'phoneTextView'", AppCompatTextView.class);
    target.statusAccountTextView = Utils.findRequiredViewAsType(source, R.id.statusAccountTextView, "field 'statusAccountTextView'", AppCompatTextView.class);
    target.balanceTextView = Utils.findRequiredViewAsType(source, R.id.balanceTextView, "field 'balanceTextView'", AppCompatTextView.class);
    target.balanceVODTextView = Utils.findRequiredViewAsType(source, R.id.balanceVODTextView, "field 'balanceVODTextView'", AppCompatTextView.class);
    target.expireDateTextView = Utils.findRequiredViewAsType(source, R.id.expireDateTextView, "field 'expireDateTextView'", AppCompatTextView.class);
    target.currentServicePlanTextView = Utils.findRequiredViewAsType(source, R.id.currentServicePlanTextView, "field 'currentServicePlanTextView'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    AccountViewHolder target = this.target;
    // A repeated unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.invoicesRecyclerView = null;
    target.nameTextView = null;
    target.phoneTextView = null;
    target.statusAccountTextView = null;
    target.balanceTextView = null;
    target.balanceVODTextView = null;
    target.expireDateTextView = null;
    target.currentServicePlanTextView = null;
  }
}

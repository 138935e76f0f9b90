/*
 * Shows one invoice as three text fields: the real amount, the creation time and the package type,
 * each copied as a string through TextViewBindingAdapter. The invoice is not registered as an
 * observed field, so only setInvoice or invalidateAll mark the binding dirty. A change inside the
 * invoice does not trigger a rebind by itself. executeBindings takes and clears the dirty bits
 * under the lock, then writes all three strings.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class InvoiceAmountBindingImpl extends InvoiceAmountBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.LinearLayout container;
    @NonNull
    public final android.widget.TextView createdAtText;
    @NonNull
    public final android.widget.TextView packageTypeText;

    public InvoiceAmountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 container, 1 creation-time text, 2 package-type text, 3 amount text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public InvoiceAmountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which matches the empty switch in
        // onFieldChange.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            );
        // The layout tags that mapBindings matched are cleared after each view is taken.
        this.amountText.setTag(null);
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.createdAtText = (android.widget.TextView) bindings[1];
        this.createdAtText.setTag(null);
        this.packageTypeText = (android.widget.TextView) bindings[2];
        this.packageTypeText.setTag(null);
        setRootTag(root);
        // Schedules the first bind; with no invoice, all three texts are set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full invalidate is bit 0x2, assigned so it replaces pending bits.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 4 is the only id accepted; other ids return false.
        if (4 == variableId) {
            setInvoice((com.bravovex.tv.launcher.entities.accountsv2.Invoice) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setInvoice(@Nullable com.bravovex.tv.launcher.entities.accountsv2.Invoice Invoice) {
        // No listener is registered on the invoice, so the rebind happens only through the bit set
        // and the request below.
        this.invoice = Invoice;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there are no cases, so every callback returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear in one locked step, so an invoice set during binding sets its bit
            // again for a later pass.
            mDirtyFlags = 0;
        }
        com.bravovex.tv.launcher.entities.accountsv2.Invoice invoice = this.invoice;
        java.lang.String invoiceRealAmount = null;
        java.lang.String invoiceTypeString = null;
        java.lang.String invoiceCreatedAt = null;

        // After setInvoice the flags are 0x1 and 0x1 & 0x3 = 1, so the three getters run when the
        // invoice is non-null; a null invoice leaves all three strings null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (invoice != null) {
                // read invoice.realAmount
                invoiceRealAmount = invoice.getRealAmount();
                // read invoice.packageType
                invoiceTypeString = invoice.getPackageType();
                // read invoice.createdAt
                invoiceCreatedAt = invoice.getCreatedAt();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, invoiceRealAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createdAtText, invoiceCreatedAt);
            // The package type string goes to packageTypeText, and the creation time to
            // createdAtText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.packageTypeText, invoiceTypeString);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invoice
        flag 1 (0x2L): null
    flag mapping end*/
}

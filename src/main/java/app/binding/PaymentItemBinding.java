/*
 * Binds a payment to a row with a linear-layout root and two labels, amount and creation date.
 * setPayment sets dirty bit 0x1 and invalidateAll sets 0x2, each requesting a rebind.
 * executeBindings clears the bits under the lock and, when either was set, writes both strings
 * from the payment, or null to both when it is null. The payment is not observed, so only the
 * setter triggers updates.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bravovex.tv.launcher.entities.accountsv2.Payment;

public class PaymentItemBinding
        extends PaymentBindingBase {

    @Nullable
    public static final IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewIds;

    static {
        includes = null;
        viewIds = null;
    }

    public long dirtyFlags = -1L;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView dateView;

    public PaymentItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three tagged slots: 0 root layout, 1 date label, 2 amount label.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewIds));
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no fields are registered for observation.
        return false;
    }

    /**
     * Stores the payment and marks bit 0x1; id 9 passed on matches setVariable.
     */
    public void setPayment(@Nullable Payment Entity) {
        this.payment = Entity;
        synchronized (this) {
            dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (9 == variableId) {
            setPayment((Payment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, leaving only the full-refresh bit; the mask 0x3 in
            // executeBindings still covers it.
            dirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String paymentRealAmount = null;
        String paymentCreatedAt = null;
        Payment entity = this.payment;

        // With flags 0, for example right after a completed pass, both labels are left untouched.
        if ((dirtyFlags & 0x3L) != 0) {
            if (entity != null) {
                paymentRealAmount = entity.getRealAmount();
                paymentCreatedAt = entity.getCreatedAt();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.amountView, paymentRealAmount);
            TextViewBindingAdapter.setText(this.dateView, paymentCreatedAt);
        }
    }

    public PaymentItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 goes to the base as the amount label; slots 0 and 1 are cast here, and clearing
        // their tags after mapping leaves the views untagged.
        super(bindingComponent, root, 0, (TextView) bindings[2]);
        this.amountView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dateView = (TextView) bindings[1];
        this.dateView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /* flag mapping
        flag 0 (0x1L): payment
        flag 1 (0x2L): null
    flag mapping end*/
}

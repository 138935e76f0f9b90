/*
 * Abstract base holding the amount TextView and the bindable invoice of an invoice row; a
 * generated subclass assigns the invoice and fills the text.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bravovex.tv.launcher.entities.accountsv2.Invoice;

public abstract class InvoiceAmountBinding extends ViewDataBinding {
    @NonNull
    public final TextView amountText;
    /**
     * Set by setInvoice in the subclass and read on each rebind.
     */
    @Bindable
    public Invoice invoice;

    public InvoiceAmountBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView amountText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountText = amountText;
    }
}

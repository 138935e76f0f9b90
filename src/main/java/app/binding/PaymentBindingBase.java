/*
 * Abstract data-binding base for a payment row, holding the amount text view and the bindable
 * payment that a concrete binding assigns and renders.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bravovex.tv.launcher.entities.accountsv2.Payment;

public abstract class PaymentBindingBase
        extends ViewDataBinding {

    @NonNull
    public final TextView amountView;
    @Bindable
    public Payment payment;

    public PaymentBindingBase(Object _bindingComponent, View _root,
                              int _localFieldCount,
                              TextView amountView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountView = amountView;
    }
}

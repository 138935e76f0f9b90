/*
 * Abstract data-binding base for a live category row, holding the name text view and the bindable
 * category entity that a concrete binding assigns and then writes into that view.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bravovex.tv.launcher.entities.pojo.LiveCategoryEntity;

public abstract class LiveCategoryBindingBase
        extends ViewDataBinding {

    @NonNull
    public final TextView nameView;
    /**
     * Assigned by the concrete setter before it requests a rebind.
     */
    @Bindable
    public LiveCategoryEntity liveCategory;

    public LiveCategoryBindingBase(Object _bindingComponent, View _root,
                                   int _localFieldCount,
                                   TextView nameView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameView = nameView;
    }
}

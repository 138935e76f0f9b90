/*
 * Holds the views of one application list row and keeps them in step with an ApplicationEntity.
 * The setter and the entity's change notices only set bits in a dirty mask. executeBindings, run
 * later by the data binding framework, takes and clears that mask and, when a relevant bit is set,
 * pushes the entity's icon, label and selection state into the row. The static inflate and bind
 * methods create the binding, and bind accepts only a view that carries this layout's root tag.
 */
package com.bravovex.tv.launcher.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bravovex.tv.launcher.R;
import com.bravovex.tv.launcher.entities.ApplicationEntity;
import com.bravovex.tv.launcher.utilities.BindingUtilities;

public class ApplicationRecyclerviewItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final ImageView appIcon;
    @NonNull
    public final AppCompatTextView appLabel;
    @Nullable
    private ApplicationEntity mApplication;
    /**
     * Bit 1 marks the entity as set or changed and bit 2 marks a full invalidation. Starting at -1
     * sets every bit, so the first pass binds everything.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout mboundView0;

    public ApplicationRecyclerviewItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the count of observable slots, and slot 0 holds the bound ApplicationEntity.
        super(bindingComponent, root, 1);
        // Collects the 3 views of the layout by index: 0 is the root RelativeLayout, 1 the icon
        // and 2 the label. Each view's tag is cleared once it has been found.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.appIcon = (ImageView) bindings[1];
        this.appIcon.setTag(null);
        this.appLabel = (AppCompatTextView) bindings[2];
        this.appLabel.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the mask rather than ORing into it, since bit 2 alone makes
            // executeBindings refresh every view.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 1 is the only one this layout takes. Any other id returns false, so the
        // caller knows it was not applied.
        if (1 == variableId) {
            setApplication((ApplicationEntity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setApplication(@Nullable ApplicationEntity Application) {
        // Moves the slot 0 listener onto the new entity, so later property changes on it reach
        // onFieldChange.
        updateRegistration(0, Application);
        this.mApplication = Application;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public ApplicationEntity getApplication() {
        return this.mApplication;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeApplication((ApplicationEntity) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeApplication(ApplicationEntity Application, int fieldId) {
        // Only a change reported with field id 0 marks the row dirty. Notices for any other field
        // id are ignored and return false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    protected void executeBindings() {
        long dirtyFlags;
        CharSequence label;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Taking and clearing the mask under the lock means a change arriving during binding
            // sets fresh bits for the next pass instead of being lost.
            this.mDirtyFlags = 0;
        }
        ApplicationEntity Application = this.mApplication;
        // Mask 3 covers both bits, so flags 1 after setApplication and flags 2 after invalidateAll
        // both pass. A null entity still passes but binds a null label.
        if ((dirtyFlags & 3) != 0 && Application != null) {
            label = Application.label;
        } else {
            label = null;
        }
        if ((dirtyFlags & 3) != 0) {
            // All three views are refreshed together, and the icon and selection helpers receive
            // the entity even when it is null.
            BindingUtilities.applicationIcon(this.appIcon, Application);
            TextViewBindingAdapter.setText(this.appLabel, label);
            BindingUtilities.applicationSelection(this.mboundView0, Application);
        }
    }

    @NonNull
    public static ApplicationRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ApplicationRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ApplicationRecyclerviewItemBinding) DataBindingUtil.inflate(inflater, R.layout.application_recyclerview_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ApplicationRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ApplicationRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.application_recyclerview_item, null, false), bindingComponent);
    }

    @NonNull
    public static ApplicationRecyclerviewItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ApplicationRecyclerviewItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag check requires a view inflated from this layout's root. Any other view,
        // including an untagged one, throws.
        if ("layout/application_recyclerview_item_0".equals(view.getTag())) {
            return new ApplicationRecyclerviewItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}

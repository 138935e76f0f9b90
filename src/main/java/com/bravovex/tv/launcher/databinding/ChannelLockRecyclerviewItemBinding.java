/*
 * Holds the views of one channel row in the lock list and binds them from a single observable
 * ChannelEntity. The setter and the entity's change notices set bit 1 of a dirty mask, and
 * invalidateAll sets bit 2. executeBindings takes and clears the mask. When either bit is set, it
 * hands the channel, or its icon string, to the BindingUtilities helpers for the background
 * button, logo, number text and lock button. The static inflate and bind methods build the binding
 * from this layout's root view.
 */
package com.bravovex.tv.launcher.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.bravovex.tv.launcher.R;
import com.bravovex.tv.launcher.entities.ChannelEntity;
import com.bravovex.tv.launcher.utilities.BindingUtilities;

public class ChannelLockRecyclerviewItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final RadioButton channelBg;
    @NonNull
    public final ImageView channelLogo;
    @NonNull
    public final TextView channelNumber;
    @Nullable
    private ChannelEntity mChannelEntity;
    @NonNull
    public final FrameLayout flMainLayout;
    @NonNull
    public final RadioButton lockSwitcher;
    /**
     * Starts with every bit set, so the first pass binds all views.
     */
    private long mDirtyFlags = -1L;

    public ChannelLockRecyclerviewItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Layout index order differs from field order: 0 is the FrameLayout root, 1 the background
        // button, 2 the number text, 3 the logo and 4 the lock button.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.channelBg = (RadioButton) bindings[1];
        this.channelBg.setTag(null);
        this.channelLogo = (ImageView) bindings[3];
        this.channelLogo.setTag(null);
        this.channelNumber = (TextView) bindings[2];
        this.channelNumber.setTag(null);
        this.flMainLayout = (FrameLayout) bindings[0];
        this.flMainLayout.setTag(null);
        this.lockSwitcher = (RadioButton) bindings[4];
        this.lockSwitcher.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone passes the mask 3 test in executeBindings, so every view is refreshed.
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
        // Only variable id 2, the channel, is taken. Other ids return false.
        if (2 == variableId) {
            setChannelEntity((ChannelEntity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setChannelEntity(@Nullable ChannelEntity channelEntity) {
        // Slot 0 listens to the new channel, so its change notices reach onChangeChannelEntity.
        updateRegistration(0, channelEntity);
        this.mChannelEntity = channelEntity;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Nullable
    public ChannelEntity getChannelEntity() {
        return this.mChannelEntity;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeChannelEntity((ChannelEntity) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeChannelEntity(ChannelEntity channelEntity, int fieldId) {
        // Only field id 0 marks the row dirty. Other field ids return false and leave the mask
        // unchanged.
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
        // Stays null when no channel is bound, so channelImage is then called with null.
        String channelEntityIcon = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Clearing under the lock keeps changes that arrive mid-binding for the next pass.
            this.mDirtyFlags = 0;
        }
        ChannelEntity channelEntity = this.mChannelEntity;
        // Mask 3 matches bit 1 (channel set or changed) or bit 2 (invalidate all). For example,
        // flags 2 with a null channel still binds but leaves the icon null.
        if ((dirtyFlags & 3) != 0 && channelEntity != null) {
            channelEntityIcon = channelEntity.icon;
        }
        if ((dirtyFlags & 3) != 0) {
            // The background button gets two helpers, one for selection and one for its text. Both
            // receive the whole entity, which may be null.
            BindingUtilities.channelSelection(this.channelBg, channelEntity);
            BindingUtilities.channelText(this.channelBg, channelEntity);
            BindingUtilities.channelImage(this.channelLogo, channelEntityIcon);
            BindingUtilities.channelLockNumber(this.channelNumber, channelEntity);
            BindingUtilities.channelLocked(this.lockSwitcher, channelEntity);
        }
    }

    @NonNull
    public static ChannelLockRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ChannelLockRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ChannelLockRecyclerviewItemBinding) DataBindingUtil.inflate(inflater, R.layout.channel_lock_recyclerview_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ChannelLockRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ChannelLockRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.channel_lock_recyclerview_item, null, false), bindingComponent);
    }

    @NonNull
    public static ChannelLockRecyclerviewItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ChannelLockRecyclerviewItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag check requires a view inflated from this layout's root. Any other view throws
        // with the tag it carried.
        if ("layout/channel_lock_recyclerview_item_0".equals(view.getTag())) {
            return new ChannelLockRecyclerviewItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}

/*
 * Holds the views of one favorite-channel row and binds them from two observables: a ChannelEntity
 * in slot 0 and a FavoriteGroupModel in slot 1. Each setter or change notice sets its own bit in a
 * dirty mask: bit 1 for the channel and bit 2 for the group model, while invalidateAll sets bit 4.
 * executeBindings takes and clears the mask and refreshes only the views that depend on what
 * changed. Logo, name, progress and row selection follow the channel alone, and the radio button
 * follows both objects. The static inflate and bind methods build the binding from this layout.
 */
package com.bravovex.tv.launcher.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import com.bravovex.tv.launcher.R;
import com.bravovex.tv.launcher.entities.ChannelEntity;
import com.bravovex.tv.launcher.entities.models.FavoriteGroupModel;
import com.bravovex.tv.launcher.utilities.BindingUtilities;

public class ChannelFavoriteRecyclerviewItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final ImageView channelLogo;
    @NonNull
    public final TextView channelName;
    @NonNull
    public final ProgressBar channelProgress;
    @Nullable
    private ChannelEntity mChannelEntity;
    @NonNull
    public final RadioButton favRadioButton;
    @Nullable
    private FavoriteGroupModel mFavoriteGroupModel;
    /**
     * Every bit is set at the start, so the first executeBindings pass refreshes every view.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;

    public ChannelFavoriteRecyclerviewItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 2 observable slots: 0 for the channel and 1 for the group model.
        super(bindingComponent, root, 2);
        // Index 0 is the root ConstraintLayout, 1 the logo, 2 the name, 3 the progress bar and 4
        // the radio button.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.channelLogo = (ImageView) bindings[1];
        this.channelLogo.setTag(null);
        this.channelName = (TextView) bindings[2];
        this.channelName.setTag(null);
        this.channelProgress = (ProgressBar) bindings[3];
        this.channelProgress.setTag(null);
        this.favRadioButton = (RadioButton) bindings[4];
        this.favRadioButton.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 on its own satisfies both masks in executeBindings, so every view is
            // refreshed.
            this.mDirtyFlags = 4;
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
        boolean z = true;
        // Variable id 2 is the channel and 3 the group model. Any other id is refused with false.
        switch (variableId) {
            case 2:
                setChannelEntity((ChannelEntity) variable);
                break;
            case 3:
                setFavoriteGroupModel((FavoriteGroupModel) variable);
                break;
            default:
                z = false;
                break;
        }
        return z;
    }

    public void setChannelEntity(@Nullable ChannelEntity channelEntity) {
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

    public void setFavoriteGroupModel(@Nullable FavoriteGroupModel favoriteGroupModel) {
        // Registers the group model in slot 1, which onFieldChange maps back to
        // onChangeFavoriteGroupModel.
        updateRegistration(1, favoriteGroupModel);
        this.mFavoriteGroupModel = favoriteGroupModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Nullable
    public FavoriteGroupModel getFavoriteGroupModel() {
        return this.mFavoriteGroupModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeChannelEntity((ChannelEntity) object, fieldId);
            case 1:
                return onChangeFavoriteGroupModel((FavoriteGroupModel) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeChannelEntity(ChannelEntity channelEntity, int fieldId) {
        // A channel change notice only counts when its field id is 0. Others return false and
        // leave the mask alone.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeFavoriteGroupModel(FavoriteGroupModel favoriteGroupModel, int fieldId) {
        // Same rule as for the channel, but this marks bit 2, so only the radio button is rebound.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    protected void executeBindings() {
        long dirtyFlags;
        CharSequence name;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Clearing the mask inside the lock lets changes that arrive mid-binding set bits for
            // the next pass.
            this.mDirtyFlags = 0;
        }
        ChannelEntity channelEntity = this.mChannelEntity;
        FavoriteGroupModel favoriteGroupModel = this.mFavoriteGroupModel;
        // The name is read only when the channel bit or the invalidate-all bit is set. A null
        // channel gives a null name.
        if ((dirtyFlags & 7) != 0 && (dirtyFlags & 5) != 0 && channelEntity != null) {
            name = channelEntity.name;
        } else {
            name = null;
        }
        // Mask 5 means the channel bit or the invalidate-all bit. Example: flags 2 after only
        // setFavoriteGroupModel gives 2 & 5 = 0, so logo, name, progress and selection are left as
        // they are.
        if ((dirtyFlags & 5) != 0) {
            BindingUtilities.loadFavoriteChannelImage(this.channelLogo, channelEntity);
            TextViewBindingAdapter.setText(this.channelName, name);
            BindingUtilities.setChannelProgress(this.channelProgress, channelEntity);
            BindingUtilities.selectedChannelInFavItem(this.mboundView0, channelEntity);
        }
        // Mask 7 accepts any bit, so the flags 2 case above still rebinds the radio button. Its
        // state depends on both the group model and the channel.
        if ((dirtyFlags & 7) != 0) {
            BindingUtilities.setItemFavorite(this.favRadioButton, favoriteGroupModel, channelEntity);
        }
    }

    @NonNull
    public static ChannelFavoriteRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ChannelFavoriteRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ChannelFavoriteRecyclerviewItemBinding) DataBindingUtil.inflate(inflater, R.layout.channel_favorite_recyclerview_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ChannelFavoriteRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ChannelFavoriteRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.channel_favorite_recyclerview_item, null, false), bindingComponent);
    }

    @NonNull
    public static ChannelFavoriteRecyclerviewItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ChannelFavoriteRecyclerviewItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view tagged as this layout's root is accepted. Otherwise a RuntimeException
        // reports the tag that was found.
        if ("layout/channel_favorite_recyclerview_item_0".equals(view.getTag())) {
            return new ChannelFavoriteRecyclerviewItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}

/*
 * Binds one channel entity onto five views of a channel row: a selection radio button, an icon, a
 * name label, a frame container and a favorite radio button. setChannel, or a whole-object change
 * reported by the channel, sets a dirty bit and asks for a rebind. executeBindings later reads and
 * clears the bits under the object lock and pushes the channel through BindingAdapters. The dirty
 * bits are shared between the callers that set them and the rebind pass that clears them, so every
 * write to them is synchronized.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.binding2.BindingAdapters;

public class ChannelFrameBindingImpl extends ChannelSelectItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;

    public ChannelFrameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns five slots: index 0 for the root frame
        // and 1 to 4 for the tagged children, which the next constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ChannelFrameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; slot 0 holds the channel that setChannel
        // registers.
        super(bindingComponent, root, 1
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.RadioButton) bindings[4]
            );
        this.selectButton.setTag(null);
        this.icon.setTag(null);
        this.name.setTag(null);
        this.container.setTag(null);
        this.favoriteButton.setTag(null);
        // setRootTag ties this binding to its root view, and invalidateAll then queues the first
        // full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidate; plain assignment rather than OR drops the
                // all-ones start value.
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
        // Only variable id 2 is handled; any other id returns false, so the caller knows it was
        // not applied here.
        if (2 == variableId) {
            setChannel((com.bravovex.tv.launcher.entities.pojo.ChannelEntity) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setChannel(@Nullable com.bravovex.tv.launcher.entities.pojo.ChannelEntity Channel) {
        // Registering at local field 0 moves the change listener from the old channel to the new
        // one, so later changes inside the channel reach onFieldChange.
        updateRegistration(0, Channel);
        this.mChannel = Channel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onEntityChanged((com.bravovex.tv.launcher.entities.pojo.ChannelEntity) object, fieldId);
        }
        return false;
    }
    public final boolean onEntityChanged(com.bravovex.tv.launcher.entities.pojo.ChannelEntity Channel, int fieldId) {
        // Field id 0 is the library's whole-object change id; any other id returns false and
        // causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so a change arriving during the bind sets fresh bits
            // and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bravovex.tv.launcher.entities.pojo.ChannelEntity channel = this.mChannel;
        java.lang.String channelLogo = null;

        // 0x3 covers both bits: after setChannel alone the flags are 0x1, and 0x1 & 0x3 = 1, so
        // the views rebind; a null channel leaves channelLogo null and passes null to every
        // adapter.
        if ((dirtyFlags & 0x3L) != 0) {
            if (channel != null) {
                // read channel.logo
                channelLogo = channel.getLogo();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.bindChannelSelection(this.selectButton, channel);
            BindingAdapters.bindChannelText(this.selectButton, channel);
            BindingAdapters.bindChannelImage(this.icon, channelLogo);
            BindingAdapters.bindChannelLockNumber(this.name, channel);
            BindingAdapters.bindChannelLocked(this.favoriteButton, channel);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): channel
        flag 1 (0x2L): null
    flag mapping end*/
}

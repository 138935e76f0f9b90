/*
 * Renders one channel entity into the logo-item views. The number button gets selection and text
 * from BindingAdapters, the poster gets the channel logo, and the name label gets the channel's
 * fixed number string. setChannel and whole-object change callbacks from the channel set dirty
 * bits under the object lock and request a rebind. executeBindings then snapshots and clears those
 * bits and updates every view in one pass. Bit 0x1 marks a channel change and 0x2 a full
 * invalidate.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.binding2.BindingAdapters;

public class ChannelLogoBindingImpl extends ChannelLogoBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.RelativeLayout container;

    public ChannelLogoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root container, and 1 to 3 are the number button, name label and
        // poster, unpacked by the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ChannelLogoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Each located view has the layout tag that mapBindings matched cleared.
        this.numberButton.setTag(null);
        this.poster.setTag(null);
        this.name.setTag(null);
        this.container = (android.widget.RelativeLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        // Queues the first bind, so the views receive values even before any channel is set; with
        // no channel they get nulls.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces any earlier bits, so a pending 0x1 is subsumed by the
                // full invalidate.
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
        // Variable id 2 is the only one this binding accepts; it is routed to setChannel.
        if (2 == variableId) {
            setChannel((com.bravovex.tv.launcher.entities.pojo.ChannelEntity) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setChannel(@Nullable com.bravovex.tv.launcher.entities.pojo.ChannelEntity Channel) {
        // Moves the observer at local field 0 onto the new channel, so the old one no longer
        // triggers rebinds here.
        updateRegistration(0, Channel);
        this.channel = Channel;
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
        // Only a whole-object notification (field id 0) marks the channel dirty; other field ids
        // are ignored.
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
            // Taking and zeroing the flags in one locked step means a setChannel racing with this
            // pass leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bravovex.tv.launcher.entities.pojo.ChannelEntity channel = this.channel;
        java.lang.String channelLogo = null;
        java.lang.String channelNumber = null;

        // Both getters are read only when some bit in 0x3 is set and the channel exists; for a
        // null channel both strings stay null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (channel != null) {
                // read channel.logo
                channelLogo = channel.getLogo();
                // read channel.fixedNumberString
                channelNumber = channel.getFixedNumberString();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.bindChannelSelection(this.numberButton, channel);
            BindingAdapters.bindChannelText(this.numberButton, channel);
            BindingAdapters.bindChannelImage(this.poster, channelLogo);
            // The name label shows the fixed number string, not the logo; a null channel sets null
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, channelNumber);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): channel
        flag 1 (0x2L): null
    flag mapping end*/
}

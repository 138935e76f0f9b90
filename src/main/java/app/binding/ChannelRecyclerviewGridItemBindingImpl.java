/*
 * Binds a channel entity into a grid item: selection and text of the number button through
 * BindingAdapters, the channel logo into the icon, and the fixed number string into the name
 * label. setChannel and whole-object change callbacks from the channel mark bit 0x1 under the
 * object lock and request a rebind. invalidateAll marks bit 0x2. executeBindings clears the bits
 * atomically and, if either was set, refreshes all four bound values together.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.binding2.BindingAdapters;

public class ChannelRecyclerviewGridItemBindingImpl extends ChannelRecyclerviewGridItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;

    public ChannelRecyclerviewGridItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four binding slots: 0 container, 1 number button, 2 name label, 3 icon, matching the
        // casts in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ChannelRecyclerviewGridItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: the channel at slot 0.
        super(bindingComponent, root, 1
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // The layout tags used to locate these views are cleared after capture.
        this.numberButton.setTag(null);
        this.icon.setTag(null);
        this.name.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        // Queues the first bind; with no channel set, every view is bound with nulls.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone replaces the prior value, so a full invalidate supersedes any pending
                // channel bit.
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
        // Only variable id 2 maps to setChannel; other ids report false.
        if (2 == variableId) {
            setChannel((com.bravovex.tv.launcher.entities.pojo.ChannelEntity) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setChannel(@Nullable com.bravovex.tv.launcher.entities.pojo.ChannelEntity Channel) {
        // Re-registers the observer at local field 0, detaching it from the previous channel.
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
        // Only field id 0, the whole-object change, sets the dirty bit; per-property ids return
        // false.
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
            // Reading and zeroing under the lock keeps concurrent dirty bits from being wiped by
            // this pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bravovex.tv.launcher.entities.pojo.ChannelEntity channel = this.channel;
        java.lang.String channelLogo = null;
        java.lang.String channelNumber = null;

        // Flags 0x1 after a setChannel give 0x1 & 0x3 = 1, so both getters run if the channel is
        // non-null; otherwise both strings stay null.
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
            BindingAdapters.bindChannelImage(this.icon, channelLogo);
            // The name label shows channelNumber, which is null for a null channel.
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

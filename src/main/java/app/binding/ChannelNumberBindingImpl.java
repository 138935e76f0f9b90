/*
 * Binds a channel entity into the number-item layout. BindingAdapters sets the number button's
 * selection and text and loads the logo into the poster, and the name label receives the channel's
 * fixed number string. Setting a channel, or a whole-object change signalled by it, ORs bit 0x1
 * into the dirty flags under the object lock and requests a rebind. executeBindings swaps the
 * flags to zero and rebinds every view whenever bit 0x1 or the invalidate bit 0x2 is set.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.binding2.BindingAdapters;

public class ChannelNumberBindingImpl extends ChannelNumberBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.RelativeLayout container;

    public ChannelNumberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for four slots, indexed as the next constructor reads them: 0 root, 1
        // number button, 2 name, 3 poster.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ChannelNumberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the layout tags that identified these views once they are captured.
        this.numberButton.setTag(null);
        this.poster.setTag(null);
        this.name.setTag(null);
        this.container = (android.widget.RelativeLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        // Schedules an initial full bind so the views get values before any setChannel call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full invalidate is bit 0x2; assignment overwrites whatever bits were pending.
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
        // Any variable id other than 2 returns false and leaves the binding unchanged.
        if (2 == variableId) {
            setChannel((com.bravovex.tv.launcher.entities.pojo.ChannelEntity) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setChannel(@Nullable com.bravovex.tv.launcher.entities.pojo.ChannelEntity Channel) {
        // The channel observed at local field 0 is swapped, so only the current channel's changes
        // mark this binding dirty.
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
        // Field id 0 means the whole object changed; only then is bit 0x1 set and true returned.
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
            // The snapshot is taken and cleared atomically, so bits set while views are being
            // updated survive for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bravovex.tv.launcher.entities.pojo.ChannelEntity channel = this.channel;
        java.lang.String channelLogo = null;
        java.lang.String channelNumber = null;

        // With flags 0x2 from invalidateAll and no channel yet, 0x2 & 0x3 = 2, so the adapters
        // still run and receive null values.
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
            // The name TextView gets channelNumber, which is null whenever the channel is null.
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

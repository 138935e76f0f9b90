/*
 * Binds a channel entity to a radio row whose root is a constraint layout holding a logo, a title,
 * an item layout, a status image and a progress wheel. The setter and whole-object changes on the
 * observed channel set dirty bit 0x1, invalidateAll sets 0x2, and each requests a rebind.
 * executeBindings takes and clears the bits under the lock and, if either was set, passes the
 * channel to selection, icon and status adapters and writes its title from getTitleAr.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bravovex.mainlibrary.views.ProgressWheel;
import com.bravovex.tv.launcher.R;
import com.bravovex.tv.launcher.entities.pojo.ChannelEntity;

import app.binding2.BindingAdapters;

public class RadioRecyclerviewItemBindingImpl
        extends ChannelBindingBase {

    @Nullable
    public static final IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewIds;

    static {
        includes = null;
        // The status image and progress wheel have no binding tags, so they are found by id and
        // put in slots 4 and 5.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.radioPlayerStatus, 4);
        viewIds.put(R.id.progressWheel, 5);
    }

    public long dirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    public RadioRecyclerviewItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 root, 1 logo, 2 title, 3 item layout, 4 status image, 5 progress wheel.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewIds));
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChannelChanged((ChannelEntity) object, fieldId);
        }
        return false;
    }

    /**
     * Field id 0 signals a whole-object change, which sets bit 0x1 and returns true; other ids are
     * not handled.
     */
    public final boolean onChannelChanged(ChannelEntity _ChannelEntity, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1;
                }
                return true;
            }
        }
        return false;
    }

    public void setChannel(@Nullable ChannelEntity Entity) {
        // Slot 0 registration routes the channel's notifications to onFieldChange, replacing any
        // earlier channel.
        updateRegistration(0, Entity);
        this.channel = Entity;
        synchronized (this) {
            dirtyFlags |= 0x1;
        }
        // Id 11 is the id setVariable routes to this setter.
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (11 == variableId) {
            setChannel((ChannelEntity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String channelTitleAr = null;
        ChannelEntity entity = this.channel;

        // Example: after setChannel, the flags are 0x1, and 0x1 & 0x3 = 1, so the title is read;
        // with a null channel it stays null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (entity != null) {
                channelTitleAr = entity.getTitleAr();
            }
        }
        // All four adapters run together even for a null channel, so selection, icon, title and
        // status are always refreshed as a set.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.bindRadioSelection(this.rootLayout, entity);
            BindingAdapters.bindRadioIcon(this.logoView, entity);
            TextViewBindingAdapter.setText(this.titleView, channelTitleAr);
            BindingAdapters.bindRadioStatus(this.itemLayout, entity);
        }
    }

    public RadioRecyclerviewItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, so slot 5 becomes the progress wheel, 1
        // the logo, 4 the status image, 2 the title and 3 the item layout.
        super(bindingComponent, root, 1, (ProgressWheel) bindings[5], (ImageView) bindings[1],
                (ImageView) bindings[4], (TextView) bindings[2], (RelativeLayout) bindings[3]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.logoView.setTag(null);
        this.titleView.setTag(null);
        this.itemLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /* flag mapping
        flag 0 (0x1L): channel
        flag 1 (0x2L): null
    flag mapping end*/
}

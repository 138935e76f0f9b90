/*
 * Binds one live category entity to a row made of a constraint-layout root and a name label.
 * Setting the entity, or a whole-object change reported by it, marks dirty bit 0x1, and
 * invalidation sets bit 0x2. Either path requests a rebind. executeBindings then takes and clears
 * the bits under the object lock and, if any bit was set, feeds the entity to the root's selection
 * adapter and its real name to the label.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bravovex.tv.launcher.entities.pojo.LiveCategoryEntity;

import app.binding2.BindingAdapters;

public class LiveCategoryItemBinding
        extends LiveCategoryBindingBase {

    @Nullable
    public static final IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewIds;

    static {
        includes = null;
        viewIds = null;
    }

    /**
     * Bit 0x1 marks a changed category and 0x2 a full refresh; the starting value -1 is
     * overwritten with 0x2 by the constructor's invalidateAll before any binding runs.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    public LiveCategoryItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps two tagged views: slot 0 is the root layout and slot 1 the name label, as the cast
        // constructor below expects.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewIds));
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onLiveCategoryChanged((LiveCategoryEntity) object, fieldId);
        }
        return false;
    }

    public final boolean onLiveCategoryChanged(LiveCategoryEntity _LiveCategoryEntity, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the whole object changed, so the entity is marked dirty and the
            // change reported as handled; any other field id is ignored.
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1;
                }
                return true;
            }
        }
        return false;
    }

    public void setLiveCategory(@Nullable LiveCategoryEntity Entity) {
        // Observes the new entity in local slot 0 so its changes reach onFieldChange in place of
        // the previous entity.
        updateRegistration(0, Entity);
        this.liveCategory = Entity;
        synchronized (this) {
            dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(10);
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
        if (10 == variableId) {
            setLiveCategory((LiveCategoryEntity) variable);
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
        // Copying and clearing under the lock lets a change that lands while views are being
        // written set fresh bits and get its own pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String liveCategoryRealName = null;
        LiveCategoryEntity entity = this.liveCategory;

        if ((dirtyFlags & 0x3L) != 0) {
            if (entity != null) {
                liveCategoryRealName = entity.getRealName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs for a null entity too, so a cleared row passes null to the adapter and sets a
            // null name.
            BindingAdapters.bindProTvCategorySelection(this.rootLayout, entity);
            TextViewBindingAdapter.setText(this.nameView, liveCategoryRealName);
        }
    }

    public LiveCategoryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (TextView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /* flag mapping
        flag 0 (0x1L): liveCategory
        flag 1 (0x2L): null
    flag mapping end*/
}

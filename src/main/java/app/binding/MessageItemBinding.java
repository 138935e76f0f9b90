/*
 * Binds a message entity to a row with a constraint-layout root and one subject label. The setter
 * and the observed entity's whole-object changes set dirty bit 0x1, invalidateAll sets 0x2, and
 * both request a rebind. executeBindings swaps the bits to zero under the lock and, when either
 * was set, applies the message selection adapter to the root and writes the subject text.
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

import com.bravovex.tv.launcher.entities.pojo.MessageEntity;

import app.binding2.BindingAdapters;

public class MessageItemBinding
        extends MessageBinding {

    @Nullable
    public static final IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewIds;

    static {
        includes = null;
        viewIds = null;
    }

    /**
     * Dirty bits as in the trailing flag map; for example, after invalidateAll the value is 0x2,
     * and 0x2 & 0x3 = 2 is non-zero, so the first pass writes every view.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    public MessageItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots come from tagged views: index 0 the root layout, index 1 the subject label
        // handed to the base type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewIds));
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onEntityChanged((MessageEntity) object, fieldId);
        }
        return false;
    }

    public final boolean onEntityChanged(MessageEntity Entity, int fieldId) {
        switch (fieldId) {
            // Only field id 0, a change to the whole object, marks the row dirty; other ids return
            // false.
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1;
                }
                return true;
            }
        }
        return false;
    }

    public void setEntity(@Nullable MessageEntity Entity) {
        // Registers the entity in slot 0 so its change notifications route through onFieldChange,
        // then stores it in the inherited message field.
        updateRegistration(0, Entity);
        this.message = Entity;
        synchronized (this) {
            dirtyFlags |= 0x1;
        }
        // Id 7 is the same variable id that setVariable accepts for this entity.
        notifyPropertyChanged(7);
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
        if (7 == variableId) {
            setEntity((MessageEntity) variable);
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
        // Reading and zeroing the flags together keeps a change made during binding from being
        // cleared without a pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String msgSubject = null;
        MessageEntity entity = this.message;

        if ((dirtyFlags & 0x3L) != 0) {
            if (entity != null) {
                msgSubject = entity.getMsgSubject();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Applied even when the entity is null, in which case the subject label is set to
            // null.
            BindingAdapters.bindMessageSelection(this.rootLayout, entity);
            TextViewBindingAdapter.setText(this.nameText, msgSubject);
        }
    }

    public MessageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 matches the single observed slot used by setEntity.
        super(bindingComponent, root, 1, (TextView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): null
    flag mapping end*/
}

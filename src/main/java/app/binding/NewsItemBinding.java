/*
 * Binds a news entity to a row whose root is a constraint layout with one text view and an
 * untagged divider image. Only setNews marks the row dirty, since the entity is never observed.
 * After a set or invalidation, executeBindings clears the bits under the lock and writes the
 * entity's text, or null when no entity is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bravovex.tv.launcher.R;
import com.bravovex.tv.launcher.entities.pojo.NewsEntity;

public class NewsItemBinding
        extends NewsItemBindingBase {

    @Nullable
    public static final IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewIds;

    static {
        includes = null;
        // The divider has no binding tag, so it is located by its id and placed in slot 2.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.newsDivider, 2);
    }

    public long dirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    public NewsItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 root layout, 1 text view, 2 divider image.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewIds));
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (local field count 0), so there are never field changes to
        // handle.
        return false;
    }

    public void setNews(@Nullable NewsEntity Entity) {
        // Without a registration, changes inside the entity trigger no rebind; calling this setter
        // again is the only way to refresh.
        this.news = Entity;
        synchronized (this) {
            dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(8);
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
        if (8 == variableId) {
            setNews((NewsEntity) variable);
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
        String newsText = null;
        NewsEntity entity = this.news;
        // Both masked bits count, so either a set (0x1) or an invalidation (0x2) reads the text.
        if ((dirtyFlags & 0x3L) != 0) {
            if (entity != null) {
                newsText = entity.getText();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.textView, newsText);
        }
    }

    public NewsItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes the base's arrow image and slot 1 its text view.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (TextView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /* flag mapping
        flag 0 (0x1L): news
        flag 1 (0x2L): null
    flag mapping end*/
}

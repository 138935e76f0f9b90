/*
 * Renders one main-page entity into a tile. BindingAdapters handles the selection state of the
 * inner container, the image and the title text, and the image view's tag is set to the page
 * position. setPage and whole-object change callbacks from the page set bit 0x1 under the object
 * lock and request a rebind, while invalidateAll sets 0x2. executeBindings snapshots and clears
 * those bits before running the adapters.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.binding2.BindingAdapters;

public class MainPageBindingImpl extends MainPageBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    /**
     * Inner container from slot 1; the selection adapter is applied to this one, not the root.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout itemContainer;

    public MainPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 root, 1 inner container, 2 image, 3 title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public MainPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.itemContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.itemContainer.setTag(null);
        // Clears the layout tag from mapBindings; executeBindings later reuses this tag to hold
        // the page position.
        this.pageImage.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Queues the first bind, so a tile with no page gets position tag 0 and null-page adapter
        // calls.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 makes this a full invalidate that replaces pending bits.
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
        // Only variable id 5 is accepted and passed to setPage; other ids return false.
        if (5 == variableId) {
            setPage((com.bravovex.tv.launcher.entities.pojo.MainPageEntity) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setPage(@Nullable com.bravovex.tv.launcher.entities.pojo.MainPageEntity Page) {
        // Moves the observer at local field 0 onto the new page, so changes to the old page no
        // longer mark this binding dirty.
        updateRegistration(0, Page);
        this.page = Page;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onPageChanged((com.bravovex.tv.launcher.entities.pojo.MainPageEntity) object, fieldId);
        }
        return false;
    }
    public final boolean onPageChanged(com.bravovex.tv.launcher.entities.pojo.MainPageEntity Page, int fieldId) {
        // Only field id 0, the whole-object notice, sets bit 0x1.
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
            // Reading and zeroing in one locked step keeps bits set during binding for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bravovex.tv.launcher.entities.pojo.MainPageEntity page = this.page;
        int pagePos = 0;

        // pagePos stays 0 for a null page, so the image tag becomes Integer 0 in that case.
        if ((dirtyFlags & 0x3L) != 0) {
            if (page != null) {
                // read page.pos
                pagePos = page.getPos();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.bindMainPageSelection(this.itemContainer, page);
            // The position tag is written before bindMainPageImage runs on the same view.
            this.pageImage.setTag(java.lang.Integer.valueOf(pagePos));
            BindingAdapters.bindMainPageImage(this.pageImage, page);
            BindingAdapters.bindMainPageText(this.titleText, page);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): page
        flag 1 (0x2L): null
    flag mapping end*/
}

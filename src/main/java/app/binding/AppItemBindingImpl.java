/*
 * Fills an app item's icon, label and root layout from an ApplicationEntity. setEntity stores the
 * entity, registers it for change callbacks in slot 0 and sets dirty bit 0x1, while invalidateAll
 * sets bit 0x2; both then request a rebind. executeBindings takes and clears the flags under the
 * object lock and, if either bit is set, pushes the entity into the three views. onFieldChange
 * routes change notices from the entity back to the same 0x1 bit.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding2.BindingAdapters;

import com.bravovex.tv.launcher.entities.pojo.ApplicationEntity;

public class AppItemBindingImpl extends AppItemBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
  @Nullable
  public static final SparseIntArray viewIdMap = null;
  // views
  @NonNull
  public final RelativeLayout rootLayout;

  // general values
  public long dirtyFlags = -1;
  /**
   * This constructor will prepare all the initial configurations
   * needs to be set before the binding execution.
   *
   * @param bindingComponent The component which holds the listeners
   * @param root The root view of the layout
   */
  public AppItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Collects three views into an array: index 0 is the root layout, 1 the icon and 2 the label,
    // the indices the other constructor casts.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
  }
  public AppItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the number of observed local fields; slot 0 is the entity registered by setEntity.
    super(bindingComponent, root, 1
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
    );
    // Clears the tags mapBindings used to find these views.
    this.icon.setTag(null);
    this.label.setTag(null);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x2L;
    }
    requestRebind();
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
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onEntityChange((ApplicationEntity) object, fieldId);
    }
    return false;
  }
  public final boolean onEntityChange(ApplicationEntity Entity, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          dirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing under the lock means a setEntity on another thread during binding
    // leaves its bit set for the next pass rather than being lost.
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    ApplicationEntity entity = mEntity;


    java.lang.CharSequence entityLabel = null;

    if ((dirtyFlags & 0x3L) != 0) {
      BindingAdapters.bindApplicationIcon(this.icon, entity);
      if ((dirtyFlags & 0x3L) != 0) {
        if(entity != null) {
          entityLabel = entity.label;
        }
      }
        // A null entity leaves entityLabel null, so the label text is cleared.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, entityLabel);
      BindingAdapters.bindApplicationSelection(this.rootLayout, entity);
    }
  }
  //setter: setEntity(entity)
  public void setEntity(@Nullable ApplicationEntity Entity) {
    updateRegistration(0, Entity);
    this.mEntity = Entity;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }
  //variable setter
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      if (1 == variableId) {
            setEntity((ApplicationEntity) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

}

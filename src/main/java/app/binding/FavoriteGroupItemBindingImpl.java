/*
 * Shows one favorite group row: the root layout's selection state and the group's name. setGroup
 * and change notices on the group set dirty bit 0x1, and invalidateAll sets 0x2. executeBindings
 * copies and clears the bits under the lock, then updates both views when either bit is set.
 * Unlike the other item bindings here, the name TextView is kept on this class rather than on its
 * base.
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

import app.binding2.BindingAdapters;

import com.bravovex.tv.launcher.entities.models.FavoriteGroupModel;

public class FavoriteGroupItemBindingImpl extends FavoriteGroupItemBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
  @Nullable
  public static final SparseIntArray viewIdMap = null;
  // views
  @NonNull
  public final ConstraintLayout rootLayout;
  @NonNull
  public final TextView name;

  // general values
  public long dirtyFlags = -1;
  /**
   * This constructor will prepare all the initial configurations
   * needs to be set before the binding execution.
   *
   * @param bindingComponent The component which holds the listeners
   * @param root The root view of the layout
   */
  public FavoriteGroupItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: 0 the root ConstraintLayout, 1 the name TextView.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, viewIdMap));
  }
  public FavoriteGroupItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observed local field, the group, registered in slot 0 by setGroup.
    super(bindingComponent, root, 1
    );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.name = (TextView) bindings[1];
    this.name.setTag(null);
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
        return onGroupChange((FavoriteGroupModel) object, fieldId);
    }
    return false;
  }
  public final boolean onGroupChange(FavoriteGroupModel Group, int fieldId) {
    // Only field id 0 counts as a change; any other id returns false and leaves the flags as they
    // are, so no rebind follows.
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
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    FavoriteGroupModel group = mGroup;


    java.lang.String groupName = null;

    if ((dirtyFlags & 0x3L) != 0) {
      // Selection is bound before the name; with a null group the adapter receives null and the
      // name is cleared because groupName stays null.
      BindingAdapters.bindFavoriteGroupSelection(this.rootLayout, group);
      if ((dirtyFlags & 0x3L) != 0) {
        if(group != null) {
          groupName = group.getName();
        }
      }
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, groupName);
    }
  }
  //setter: setGroup(group)
  public void setGroup(@Nullable FavoriteGroupModel Group) {
    updateRegistration(0, Group);
    this.mGroup = Group;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    // Id 3 matches the id setVariable accepts for the group.
    notifyPropertyChanged(3);
    super.requestRebind();
  }
  //variable setter
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      if (3 == variableId) {
            setGroup((FavoriteGroupModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

}

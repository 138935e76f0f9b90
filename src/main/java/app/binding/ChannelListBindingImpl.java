/*
 * Builds the channel list screen's binding, which locates nine views but writes no data into any
 * of them. The static viewIdMap tells mapBindings which array slot each view id goes to, and the
 * constructor passes those views on to the base. The dirty-flag methods follow the usual pattern:
 * invalidateAll sets 0x2, a channel change notice sets 0x1, and executeBindings only resets the
 * flags to zero.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravovex.mainlibrary.views.StatesLayoutView;
import com.bravovex.tv.launcher.R;
import com.bravovex.tv.launcher.entities.pojo.ChannelEntity;

public class ChannelListBindingImpl extends ChannelListBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
  @Nullable
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(R.id.headerLayout, 1);
    viewIdMap.put(R.id.favoriteGroupName, 2);
    viewIdMap.put(R.id.logo_provider, 3);
    viewIdMap.put(R.id.guideLine, 4);
    viewIdMap.put(R.id.stateLayoutView, 5);
    viewIdMap.put(R.id.recyclerView, 6);
    viewIdMap.put(R.id.surface_view, 7);
    viewIdMap.put(R.id.channelName, 8);
  }
  // views
  @NonNull
  public final LinearLayoutCompat rootLayout;

  // general values
  public long dirtyFlags = -1;
  /**
   * This constructor will prepare all the initial configurations
   * needs to be set before the binding execution.
   *
   * @param bindingComponent The component which holds the listeners
   * @param root The root view of the layout
   */
  public ChannelListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots: the root plus the eight ids in viewIdMap.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includedLayouts, viewIdMap));
  }
  public ChannelListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the base constructor's parameter order, not slot order; for example slot 8,
    // channelName, comes first.
    super(bindingComponent, root, 1
            , (TextView) bindings[8]
            , (TextView) bindings[2]
            , (Guideline) bindings[4]
            , (ConstraintLayout) bindings[1]
            , (ImageView) bindings[3]
            , (RecyclerView) bindings[6]
            , (StatesLayoutView) bindings[5]
            , (SurfaceView) bindings[7]
    );
    this.rootLayout = (LinearLayoutCompat) bindings[0];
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
        return onChannelChange((ChannelEntity) object, fieldId);
    }
    return false;
  }
  public final boolean onChannelChange(ChannelEntity Channel, int fieldId) {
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
    // Since no view reads any variable, clearing the flags is all a binding pass does, after which
    // hasPendingBindings returns false.
    synchronized(this) {
        this.dirtyFlags = 0;
    }
  }

  // the channel variable is not bound to any view of this layout
  public void setChannel(@Nullable ChannelEntity channel) {
  }
  //variable setter
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Id 2 returns true after calling setChannel; any other id returns false.
      if (2 == variableId) {
            setChannel((ChannelEntity) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

}

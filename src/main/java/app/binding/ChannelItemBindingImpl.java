/*
 * Binds a channel row from two observed inputs, a favorite group and a channel. Each has its own
 * dirty bit, 0x1 for the group and 0x2 for the channel, set both by its setter and by change
 * notices arriving through onFieldChange slots 0 and 1; invalidateAll sets 0x4. executeBindings
 * copies and clears the bits, rebinds the radio button whenever any bit is set because its checked
 * state depends on both inputs, and rebinds icon, name, progress bar and root only when the
 * channel changed or everything was invalidated.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding2.BindingAdapters;

import com.bravovex.tv.launcher.entities.models.FavoriteGroupModel;
import com.bravovex.tv.launcher.entities.pojo.ChannelEntity;

public class ChannelItemBindingImpl extends ChannelItemBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
  @Nullable
  public static final SparseIntArray viewIdMap = null;
  // views
  @NonNull
  public final ConstraintLayout rootLayout;

  // general values
  public long dirtyFlags = -1;
  /**
   * This constructor will prepare all the initial configurations
   * needs to be set before the binding execution.
   *
   * @param bindingComponent The component which holds the listeners
   * @param root The root view of the layout
   */
  public ChannelItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: 0 root, 1 icon, 2 name, 3 progress bar, 4 radio button.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
  }
  public ChannelItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two observed local fields, matching slots 0 and 1 used by setGroup and setChannel.
    super(bindingComponent, root, 2
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (ProgressBar) bindings[3]
            , (RadioButton) bindings[4]
    );
    this.icon.setTag(null);
    this.name.setTag(null);
    this.progressBar.setTag(null);
    this.selectButton.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x4 lies outside both variable bits but inside both masks in executeBindings, so a full
      // invalidation refreshes every view.
      dirtyFlags = 0x4L;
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
      case 1 :
        return onChannelChange((ChannelEntity) object, fieldId);
    }
    return false;
  }
  public final boolean onGroupChange(FavoriteGroupModel Group, int fieldId) {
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
  public final boolean onChannelChange(ChannelEntity Channel, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          dirtyFlags |= 0x2L;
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
    ChannelEntity channel = mChannel;


    java.lang.String channelTitleEn = null;

    // Example: setGroup alone leaves the flags at 0x1, which passes the 0x7 test but fails 0x6, so
    // only the radio button is rebound.
    if ((dirtyFlags & 0x7L) != 0) {
      BindingAdapters.bindFavoriteGroupChannelChecked(this.selectButton, group, channel);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      if(channel != null) {
        // A null channel leaves the title null, which clears the name text.
        channelTitleEn = channel.getTitleEn();
      }
      BindingAdapters.bindImageFavoriteChannel(this.icon, channel);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, channelTitleEn);
      BindingAdapters.bindChannelProgress(this.progressBar, channel);
      BindingAdapters.bindSelectedChannelInFavItem(this.rootLayout, channel);
    }
  }
  //setter: setGroup(group)
  public void setGroup(@Nullable FavoriteGroupModel Group) {
    updateRegistration(0, Group);
    this.mGroup = Group;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    // Property id 3 is the id setVariable accepts for the group, as 2 is for the channel below.
    notifyPropertyChanged(3);
    super.requestRebind();
  }
  //setter: setChannel(channel)
  public void setChannel(@Nullable ChannelEntity Channel) {
    updateRegistration(1, Channel);
    this.mChannel = Channel;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }
  //variable setter
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      if (3 == variableId) {
            setGroup((FavoriteGroupModel) variable);
      }
      else if (2 == variableId) {
            setChannel((ChannelEntity) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

}

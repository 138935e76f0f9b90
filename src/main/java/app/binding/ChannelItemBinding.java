/*
 * Declares the views of a channel row in a favorites group (icon, name, progress bar and radio
 * button) and two bindable variables, the FavoriteGroupModel and the ChannelEntity; the subclass
 * reads both to decide the checked state and fills the other views from the channel alone.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bravovex.tv.launcher.entities.models.FavoriteGroupModel;
import com.bravovex.tv.launcher.entities.pojo.ChannelEntity;

public abstract class ChannelItemBinding extends ViewDataBinding {

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RadioButton selectButton;

  @Bindable
  public FavoriteGroupModel mGroup;

  @Bindable
  public ChannelEntity mChannel;

  public ChannelItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView name, ProgressBar progressBar, RadioButton selectButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.name = name;
    this.progressBar = progressBar;
    this.selectButton = selectButton;
  }
}

/*
 * Declares the views of a selectable channel row (a select radio button, a favorite radio button,
 * the icon, the name and a FrameLayout container) plus a bindable ChannelEntity. The constructor
 * only stores each view; as the class is abstract, filling them from mChannel falls to a subclass.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bravovex.tv.launcher.entities.pojo.ChannelEntity;

public abstract class ChannelSelectItemBinding extends ViewDataBinding {

  @NonNull
  public final RadioButton selectButton;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final RadioButton favoriteButton;

  @Bindable
  public ChannelEntity mChannel;

  public ChannelSelectItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton selectButton, ImageView icon, TextView name, FrameLayout container,
      RadioButton favoriteButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectButton = selectButton;
    this.icon = icon;
    this.name = name;
    this.container = container;
    this.favoriteButton = favoriteButton;
  }
}

/*
 * Base binding for a favorite group row; it carries only the bindable FavoriteGroupModel, while
 * the views are held by the concrete subclass.
 */
package app.binding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bravovex.tv.launcher.entities.models.FavoriteGroupModel;

public abstract class FavoriteGroupItemBinding extends ViewDataBinding {

  @Bindable
  public FavoriteGroupModel mGroup;

  public FavoriteGroupItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

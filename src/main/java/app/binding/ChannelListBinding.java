/*
 * Base type for the channel list screen's binding; its constructor receives the name texts,
 * guideline, header layout, provider logo, recycler view, states view and surface view in a fixed
 * order and hands only the component, root and local field count on to ViewDataBinding.
 */
package app.binding;

import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravovex.mainlibrary.views.StatesLayoutView;

public abstract class ChannelListBinding extends ViewDataBinding {

  public ChannelListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView channelName, TextView favoriteGroupName, Guideline guideLine,
      ConstraintLayout headerLayout, ImageView logoProvider, RecyclerView recyclerView,
      StatesLayoutView stateLayoutView, SurfaceView surfaceView) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

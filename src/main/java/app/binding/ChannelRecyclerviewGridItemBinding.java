/*
 * Abstract base for a channel grid item. It holds the number button, icon, name label and
 * constraint-layout container as final view references, along with the bindable channel that the
 * generated subclass assigns and renders.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bravovex.tv.launcher.entities.pojo.ChannelEntity;

public abstract class ChannelRecyclerviewGridItemBinding extends ViewDataBinding {
    @NonNull
    public final RadioButton numberButton;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView name;
    /**
     * Root container of the item, passed in from binding slot 0 by the subclass.
     */
    @NonNull
    public final ConstraintLayout container;
    /**
     * Assigned by the subclass's setChannel and read in every rebind pass.
     */
    @Bindable
    public ChannelEntity channel;

    public ChannelRecyclerviewGridItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RadioButton numberButton
        , ImageView icon
        , TextView name
        , ConstraintLayout container
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.numberButton = numberButton;
        this.icon = icon;
        this.name = name;
        this.container = container;
    }
}

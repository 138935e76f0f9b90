/*
 * Abstract base that holds the three views of a channel logo item and the bindable channel. A
 * generated subclass fills in the channel and renders it into these views.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bravovex.tv.launcher.entities.pojo.ChannelEntity;

public abstract class ChannelLogoBinding extends ViewDataBinding {
    @NonNull
    public final RadioButton numberButton;
    @NonNull
    public final ImageView poster;
    @NonNull
    public final TextView name;
    /**
     * Set by the subclass's setChannel and read each time the views are rebound.
     */
    @Bindable
    public ChannelEntity channel;

    public ChannelLogoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RadioButton numberButton
        , ImageView poster
        , TextView name
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.numberButton = numberButton;
        this.poster = poster;
        this.name = name;
    }
}

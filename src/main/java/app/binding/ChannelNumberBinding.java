/*
 * Abstract base holding the number button, poster image and name label of a channel number item,
 * plus the bindable channel. A generated subclass assigns the channel and binds it.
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

public abstract class ChannelNumberBinding extends ViewDataBinding {
    @NonNull
    public final RadioButton numberButton;
    @NonNull
    public final ImageView poster;
    @NonNull
    public final TextView name;
    /**
     * Written by setChannel in the subclass and read during each rebind pass.
     */
    @Bindable
    public ChannelEntity channel;

    public ChannelNumberBinding(Object _bindingComponent, View _root, int _localFieldCount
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

/*
 * Abstract data-binding base for a channel row: it holds the logo image, title text and item
 * layout views as non-null fields and a bindable channel entity, which a concrete binding assigns
 * in its setter and then renders into those views.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bravovex.mainlibrary.views.ProgressWheel;
import com.bravovex.tv.launcher.entities.pojo.ChannelEntity;

public abstract class ChannelBindingBase
        extends ViewDataBinding {

    @NonNull
    public final ImageView logoView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final RelativeLayout itemLayout;
    @Bindable
    public ChannelEntity channel;

    /**
     * Only the logo, title and item layout views are kept as fields; the progress wheel and status
     * image arguments are not stored on this type.
     */
    public ChannelBindingBase(Object _bindingComponent, View _root,
                              int _localFieldCount,
                              ProgressWheel progressWheel, ImageView logoView, ImageView radioPlayerStatus,
                              TextView titleView, RelativeLayout itemLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.logoView = logoView;
        this.titleView = titleView;
        this.itemLayout = itemLayout;
    }
}

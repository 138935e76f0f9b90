/*
 * Abstract base for a main-page tile that holds its image and title views plus the bindable page
 * entity. A generated subclass assigns the page and renders it.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bravovex.tv.launcher.entities.pojo.MainPageEntity;

public abstract class MainPageBinding extends ViewDataBinding {
    @NonNull
    public final ImageView pageImage;
    @NonNull
    public final TextView titleText;
    /**
     * Assigned by setPage in the subclass and read during each rebind.
     */
    @Bindable
    public MainPageEntity page;

    public MainPageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView pageImage
        , TextView titleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pageImage = pageImage;
        this.titleText = titleText;
    }
}

/*
 * Abstract data-binding base for a news row, keeping the text view and bindable news entity that a
 * concrete binding sets and renders.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bravovex.tv.launcher.entities.pojo.NewsEntity;

public abstract class NewsItemBindingBase
        extends ViewDataBinding {

    @NonNull
    public final TextView textView;
    @Bindable
    public NewsEntity news;

    /**
     * The arrow image is accepted but only the text view is kept as a field.
     */
    public NewsItemBindingBase(Object _bindingComponent, View _root,
                               int _localFieldCount,
                               ImageView arrow, TextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }
}

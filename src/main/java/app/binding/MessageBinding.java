/*
 * Abstract base for a message row that holds its name TextView and the bindable message entity. A
 * generated subclass fills in the message and binds it.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bravovex.tv.launcher.entities.pojo.MessageEntity;

public abstract class MessageBinding extends ViewDataBinding {
    @NonNull
    public final TextView nameText;
    /**
     * Bindable message that a subclass assigns and renders.
     */
    @Bindable
    public MessageEntity message;

    public MessageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView nameText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
    }
}

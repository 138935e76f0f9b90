/*
 * Wraps an AlertDialog whose content is a layout inflated in init; subclasses supply the layout
 * id, and the fluent setters return the subclass type T so calls chain. The constructor picks the
 * layout (an explicit id or getLayoutId) and the theme, then init inflates the layout, creates the
 * dialog and caches the icon, title and message views by ViewIds ids. Every view-based method
 * relies on init having run first.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

public abstract class BaseDialog<T extends BaseDialog> {
    public Dialog dialog;
    public View contentView;
    public TextView titleView;
    public TextView messageView;
    public ImageView iconView;

    public abstract @LayoutRes
    int getLayoutId();

    public BaseDialog(Context context, int themeResId) {
        this(context, themeResId, 0);
    }

    public BaseDialog(Context context, int themeResId, int layoutId) {
        // Zero means no explicit layout, so getLayoutId is called here, from a superclass
        // constructor, before subclass fields are initialised; an override must not rely on them.
        if (layoutId == 0)
            layoutId = getLayoutId();

        AlertDialog.Builder b;
        // A theme id of zero uses the builder's default theme for the context.
        if (themeResId == 0)
            b = new AlertDialog.Builder(context);
        else
            b = new AlertDialog.Builder(context, themeResId);

        init(b, layoutId);
    }

    public int getColor(@ColorRes int colorId) {
        return ContextCompat.getColor(getContext(), colorId);
    }

    /**
     * Dismisses dialog
     */
    public void dismiss() {
        dialog.dismiss();
    }

    /**
     * Finds view by its id
     */
    public <ViewClass extends View> ViewClass findView(int viewId) {
        // The cast is unchecked, so a wrong target type fails with ClassCastException at the
        // caller's assignment.
        return (ViewClass) contentView.findViewById(viewId);
    }

    public Context getContext() {
        return contentView.getContext();
    }

    /**
     * Initializes dialog. All subclasses should call this method in its
     * constructor if no default constructor is used.
     */
    public final void init(AlertDialog.Builder builder, @LayoutRes int layoutId) {
        // The view is set on the builder before create so the created dialog shows it; inflating
        // with a null parent applies no parent layout params.
        builder.setView(contentView = LayoutInflater.from(builder.getContext()).inflate(layoutId, null));
        dialog = builder.create();

        // The layout must contain these ids for setIcon, setTitle and setMessage to find a view.
        iconView = findView(ViewIds.ld_icon);
        titleView = findView(ViewIds.ld_title);
        messageView = findView(ViewIds.ld_message);
        TextView topTitleView=findView(ViewIds.ld_top_title);
    }

    /**
     * Sets dialog icon.
     */
    public T setIcon(Drawable icon) {
        iconView.setVisibility(View.VISIBLE);
        iconView.setImageDrawable(icon);

        // The unchecked cast keeps chained calls typed as the subclass, provided each subclass
        // passes itself as T.
        return (T) this;
    }

    /**
     * Sets dialog message.
     */
    public T setMessage(CharSequence msg) {
        messageView.setVisibility(View.VISIBLE);
        messageView.setText(msg);

        return (T) this;
    }

    /**
     * Sets dialog title.
     */
    public T setTitle(CharSequence title) {
        titleView.setVisibility(View.VISIBLE);
        titleView.setText(title);

        return (T) this;
    }

    /**
     * Sets color view color.
     */
    public T setColorArea(@ColorInt int argbValue) {
        View colorArea = findView(ViewIds.ld_color_area);
        colorArea.setBackgroundColor(argbValue);

        return (T) this;
    }

    /**
     * Sets color view color.
     */
    public T setColorRes(@ColorRes int textColor) {
        // Resolves the resource through ContextCompat against the content view's context, then
        // delegates to setColorArea.
        setColorArea(getColor(textColor));
        return (T) this;
    }

    /**
     * Shows dialog
     */
    public Dialog show() {
        dialog.show();
        return dialog;
    }

    public String getString2(@StringRes int textId) {
        Context c = contentView.getContext();
        return c.getString(textId);
    }
}

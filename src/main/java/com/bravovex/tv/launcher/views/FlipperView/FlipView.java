/*
 * Extends ViewFlipper with settings for flip interval, animation duration, text size, text color
 * and direction. They are filled from the MarqueeViewStyle attributes while the view is
 * constructed. It also holds a generic message list that callers set and read back. Of these
 * settings, the flip interval is handed to the flipper, at the end of loadAttributes. getPosition
 * reads the index of the shown child from that child's tag.
 */
package com.bravovex.tv.launcher.views.FlipperView;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ViewFlipper;

import androidx.core.content.res.ResourcesCompat;

import com.bravovex.tv.launcher.R;
import app.tv.base.common.util.display.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

public class FlipView <T> extends ViewFlipper {

    /**
     * Milliseconds between flips; replaced by style index 4 when present, because getInteger falls
     * back to the value already held here.
     */
    public int flipInterval = 3000;
    public int duration = 1000;
    public int textSize = 14;
    public int textColor = Color.BLACK;
    public int direction = 0;

    public List<T> messages = new ArrayList<>();

    public FlipView(Context context) {
        this(context, null);
    }

    public FlipView(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadAttributes(context, attrs, 0);
    }

    /**
     * Runs from the two-argument constructor after super, so the field initializers have already
     * run and serve as the fallback for each attribute the style leaves unset.
     */
    public final void loadAttributes(Context context, AttributeSet attrs, int styleAttr) {
        // The indices below are positions in R.styleable.MarqueeViewStyle, so reordering that array
        // changes what each read returns.
        TypedArray ray = context.obtainStyledAttributes(attrs, R.styleable.MarqueeViewStyle, styleAttr, 0);
        flipInterval = ray.getInteger(4, flipInterval);

        if (ray.hasValue(0))
            duration = ray.getInteger(0, duration);

        boolean isRepeat = ray.getBoolean(5, false);

        if (ray.hasValue(7)) {
            // getDimension resolves to pixels; the cast truncates before DisplayUtils.pxToSp, and
            // textSize keeps what that call returns rather than the raw pixel count.
            textSize = (int) ray.getDimension(7, textSize);
            textSize = DisplayUtils.pxToSp(context, textSize);
        }

        textColor = ray.getColor(6, textColor);

        int fontFamily = ray.getResourceId(2, 0);
        Typeface face = null;
        if (fontFamily != 0) {
            face = ResourcesCompat.getFont(context, fontFamily);
        }
        int style = ray.getInt(3, Typeface.NORMAL);

        if (ray.hasValue(1)) {
            direction = ray.getInt(1, direction);
        }

        // A TypedArray must be recycled once read and not used afterwards, so every read above has
        // to stay before this call.
        ray.recycle();
        setFlipInterval(flipInterval);
    }

    public void setTypeface(Typeface typeface) {
    }

    /**
     * Each child must carry its index as an Integer tag: a missing tag makes the unboxing throw
     * NullPointerException, another type throws ClassCastException, and an empty flipper has no
     * current view to read.
     */
    public int getPosition() {
        View view = getCurrentView();
        int position = (int) view.getTag();
        return position;
    }

    public List<T> getMessages() {
        return messages;
    }

    /**
     * Keeps the caller's list reference as given, so later changes to that list show through
     * getMessages.
     */
    public void setMessages(List<T> messages) {
        this.messages = messages;
    }


    public void setOnItemClickListener(OnItemClickListener listener) {

    }

    public interface OnItemClickListener {
    }
}

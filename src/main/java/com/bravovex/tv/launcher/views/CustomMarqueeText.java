package com.bravovex.tv.launcher.views;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView marquee only runs while the view counts as focused. This view always claims focus, so
 * its text keeps scrolling wherever D-pad focus actually is.
 */
public class CustomMarqueeText extends AppCompatTextView {
    public CustomMarqueeText(Context context) {
        super(context);
    }


    public CustomMarqueeText(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomMarqueeText(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Returns true regardless of real focus state.
     */
    @Override
    public boolean isFocused() {
        return true;
    }

    /** Passes on only focus gains, so the view never reports losing focus. */
    @Override
    public void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        if (focused)
            // focus losses are dropped; isFocused() above always returns true
            super.onFocusChanged(true, direction, previouslyFocusedRect);
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        if (hasWindowFocus)
            // window focus losses are dropped as well
            super.onWindowFocusChanged(true);
    }
}

/*
 * Single-line text that scrolls sideways in an endless loop. startScrolling runs a linear Scroller
 * across the text. computeScroll runs on each draw and, once the scroller finishes, calls
 * restartScrolling, which starts the next pass one view width to the left so the text re-enters
 * from the right edge. canStart blocks a second startScrolling call while a pass is running.
 */
package com.bravovex.tv.launcher.views;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.Scroller;

import androidx.appcompat.widget.AppCompatTextView;

public class ScrollTextView extends AppCompatTextView {
    /**
     * Every constructor chains to the three-argument one, so the single-line setup repeats
     * harmlessly. The view stays invisible until the first pass starts.
     */
    public ScrollTextView(final Context context) {
        this(context, null);
        this.setSingleLine();
        this.setEllipsize(null);
        this.setVisibility(View.INVISIBLE);
    }

    public ScrollTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
        this.setSingleLine();
        this.setEllipsize(null);
        this.setVisibility(View.INVISIBLE);
    }

    public ScrollTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.setSingleLine();
        this.setEllipsize(null);
        this.setVisibility(View.INVISIBLE);
    }

    public Scroller scroller;

    public int rndDuration = 10000;
    public int scrollX = 0;
    public boolean canStart = true;

    // text width plus view width
    public final int getScrollDistance() {
        TextPaint tp = this.getPaint();
        Rect rect = new Rect();
        String strTxt = this.getText().toString();
        tp.getTextBounds(strTxt, 0, strTxt.length(), rect);
        return getWidth() + rect.width();
    }

    public void startScrolling() {
        if (!canStart) {
            return;
        }

        this.setHorizontallyScrolling(true);

        scroller = new Scroller(getContext(), new LinearInterpolator());
        setScroller(scroller);
        int scrollingLen = getScrollDistance();
        // For a view 400 px wide and text 600 px wide, the first pass (scrollX 0) moves 600 px in
        // 10000*600/1000 = 6000 ms. Later passes start at -400 and move 1000 px in the full 10000
        // ms.
        int distance = scrollingLen - (getWidth() + scrollX);

        int duration = new Double(rndDuration * distance * 1.00000
                / scrollingLen).intValue();

        setVisibility(View.VISIBLE);
        scroller.startScroll(scrollX, 0, distance, 0, duration);

        invalidate();
        canStart = false;
    }

    public void restartScrolling() {
        scrollX = getWidth() * -1;
        canStart = true;
        startScrolling();
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        if (scroller == null) {
            return;
        }

        if (scroller.isFinished() && !canStart) {
            restartScrolling();
        }
    }

    public int getRndDuration() {
        return rndDuration;
    }

    /**
     * The new value applies from the next pass, since the duration is worked out when a pass
     * starts.
     */
    public void setRndDuration(int duration) {
        this.rndDuration = duration;
    }
}

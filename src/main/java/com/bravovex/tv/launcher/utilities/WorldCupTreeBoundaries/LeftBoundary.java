/*
 * Draws a white bracket that is open on the right. The line starts at the top-right corner, runs
 * across the top and down the left edge, then goes back along the bottom. The shape is recomputed
 * from the current size on every redraw.
 */
package com.bravovex.tv.launcher.utilities.WorldCupTreeBoundaries;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

public class LeftBoundary extends View {
    public Path path;
    public Paint paint;

    public LeftBoundary(Context context) {
        super(context);
        initDrawing(context, null, -1, -1);
    }

    public LeftBoundary(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initDrawing(context, attrs, -1, -1);
    }

    public LeftBoundary(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initDrawing(context, attrs, defStyleAttr, -1);
    }

    public final void initDrawing(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        path = new Path();
        paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.STROKE);
        // The stroke is centered on the path, and the path runs along the view's own edges, so
        // half of this 8-pixel width lies outside the view's bounds.
        paint.setStrokeWidth(8);
        paint.setAntiAlias(true);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);

        // The reset keeps earlier frames' segments from piling up in the reused path.
        path.reset();
        path.moveTo(getWidth(), 0);
        path.lineTo(0, 0);
        path.lineTo(0, getHeight());
        path.lineTo(getWidth(), getHeight());
        canvas.drawPath(path, paint);
    }
}

/*
 * Draws a white bracket that is open on the left. The line runs from the top-left corner across
 * the top, down the right edge and back along the bottom to the bottom-left corner. The shape is
 * recomputed from the current size on every redraw.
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

public class RightBoundary extends View {
    public Path path;
    public Paint paint;

    public RightBoundary(Context context) {
        super(context);
        initDrawing(context, null, -1, -1);
    }

    public RightBoundary(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initDrawing(context, attrs, -1, -1);
    }

    public RightBoundary(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initDrawing(context, attrs, defStyleAttr, -1);
    }

    public final void initDrawing(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        path = new Path();
        paint = new Paint();
        paint.setColor(Color.WHITE);
        // STROKE draws the three sides as lines; filling would shade the whole rectangle the path
        // encloses. The 8-pixel stroke is centered on the view's edges, so half of it falls
        // outside the view.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(8);
        paint.setAntiAlias(true);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);

        path.reset();
        path.moveTo(0, 0);
        path.lineTo(getWidth(), 0);
        path.lineTo(getWidth(), getHeight());
        path.lineTo(0, getHeight());
        canvas.drawPath(path, paint);
    }
}

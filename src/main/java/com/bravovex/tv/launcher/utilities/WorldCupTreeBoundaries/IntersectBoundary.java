/*
 * Draws an inverted-T junction. A white horizontal line runs along the bottom, inset 12 pixels
 * from each side and 8 from the bottom, and a vertical line rises from its midpoint to 8 pixels
 * below the top. DiamondDrawer marks the three free ends. Every constructor calls initDrawing,
 * which creates the two paths and two paints once, and draw rebuilds both paths from the current
 * size on every redraw.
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

import app.util.draw.DiamondDrawer;

public class IntersectBoundary extends View {
    /**
     * The two lines use separate paths, and each is reset before it is rebuilt, so neither carries
     * segments over from the previous frame.
     */
    public Path horizontalPath;
    public Path verticalPath;
    public Paint linePaint;
    public Paint dotPaint;

    public IntersectBoundary(Context context) {
        super(context);
        initDrawing(context, null, -1, -1);
    }

    public IntersectBoundary(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initDrawing(context, attrs, -1, -1);
    }

    public IntersectBoundary(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initDrawing(context, attrs, defStyleAttr, -1);
    }

    public final void initDrawing(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        horizontalPath = new Path();
        verticalPath = new Path();
        linePaint = new Paint();
        linePaint.setColor(Color.WHITE);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(4);
        linePaint.setAntiAlias(true);

        dotPaint = new Paint();
        dotPaint.setColor(Color.WHITE);
        dotPaint.setStrokeWidth(4);
        dotPaint.setAntiAlias(true);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);

        // Draw Horizontal Line
        horizontalPath.reset();
        horizontalPath.moveTo(12, getHeight() - 8);
        horizontalPath.lineTo(getWidth() - 12, getHeight() - 8);
        canvas.drawPath(horizontalPath, linePaint);

        // Draw Vertical Line
        verticalPath.reset();
        // For a 200 by 100 view the horizontal line runs (12, 92) to (188, 92), and this one runs
        // from (100, 92) up to (100, 8).
        verticalPath.moveTo(getWidth() * 0.5f, getHeight() - 8);
        verticalPath.lineTo(getWidth() * 0.5f, 8);
        canvas.drawPath(verticalPath, linePaint);

        // Draw End Diamonds
        DiamondDrawer.drawDiamond(
                canvas,
                dotPaint,
                12,
                getHeight() - 8,
                8
        );

        DiamondDrawer.drawDiamond(
                canvas,
                dotPaint,
                getWidth() - 12,
                getHeight() - 8,
                8
        );

        // The cast truncates the midpoint: with a width of 201 the line sits at x 100.5, but this
        // mark is placed at 100.
        DiamondDrawer.drawDiamond(
                canvas,
                dotPaint,
                (int) (getWidth() * 0.5f),
                8,
                8
        );
    }
}

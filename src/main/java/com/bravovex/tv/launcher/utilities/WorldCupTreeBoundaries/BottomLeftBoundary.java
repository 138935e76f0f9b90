/*
 * Draws an L-shaped white outline down the left side and along the bottom of the view, inset 12
 * pixels from the side edges and 8 from the top and bottom, and marks both open ends with
 * DiamondDrawer.drawDiamond. Every constructor calls initDrawing, which creates the path and both
 * paints once. draw then rebuilds the path from the current width and height on each redraw, so
 * the shape follows any change in the view's size.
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

public class BottomLeftBoundary extends View {
    public Path path;
    public Paint linePaint;
    public Paint dotPaint;

    public BottomLeftBoundary(Context context) {
        super(context);
        initDrawing(context, null, -1, -1);
    }

    public BottomLeftBoundary(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initDrawing(context, attrs, -1, -1);
    }

    public BottomLeftBoundary(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initDrawing(context, attrs, defStyleAttr, -1);
    }

    public final void initDrawing(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        path = new Path();
        linePaint = new Paint();
        linePaint.setColor(Color.WHITE);
        // STROKE draws only the two segments of the open path; the default fill style would
        // instead shade the triangle that the L encloses.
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

        // Draw Line
        path.reset();
        // The path is a reused field, so it is reset first or each redraw would add to the old
        // segments. For a 200 by 100 view it runs (12, 8) to (12, 92) to (188, 92), and the
        // diamonds sit on those two ends.
        path.moveTo(12, 8);
        path.lineTo(12, getHeight() - 8);
        path.lineTo(getWidth() - 12, getHeight() - 8);
        canvas.drawPath(path, linePaint);

        // Draw Corner Diamonds
        DiamondDrawer.drawDiamond(
                canvas,
                dotPaint,
                12,
                8,
                8
        );

        DiamondDrawer.drawDiamond(
                canvas,
                dotPaint,
                getWidth() - 12,
                getHeight() - 8,
                8
        );
    }
}

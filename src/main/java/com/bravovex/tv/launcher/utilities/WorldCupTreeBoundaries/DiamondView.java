/*
 * Fills a yellow rhombus whose four corners touch the midpoints of the view's edges, recomputed
 * from the current size on each redraw.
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

public class DiamondView extends View {
    public Path path;
    public Paint paint;

    public DiamondView(Context context) {
        super(context);
        initDrawing(context, null, -1, -1);
    }

    public DiamondView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initDrawing(context, attrs, -1,-1);
    }

    public DiamondView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initDrawing(context, attrs, defStyleAttr, -1);
    }

    public final void initDrawing(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        path = new Path();
        paint = new Paint();
        paint.setColor(Color.YELLOW);
        paint.setStrokeWidth(4);
        paint.setAntiAlias(true);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);

        // For a 100 by 60 view the corners are (0, 30), (50, 0), (100, 30) and (50, 60). The paint
        // keeps its default fill style, so the fill joins the last corner back to the first. The
        // halves use integer division, so an odd height such as 61 gives 30.
        path.reset();
        path.moveTo(0, getHeight() / 2);
        path.lineTo(getWidth() / 2, 0);
        path.lineTo(getWidth(), getHeight() / 2);
        path.lineTo(getWidth() / 2, getHeight());
        canvas.drawPath(path, paint);
    }
}

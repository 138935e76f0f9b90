/*
 * Fills a six-sided badge shape whose left and right ends come to points at mid-height, with
 * slanted ends each 5% of the view's width. The fill color comes from the view's styled attributes
 * when an AttributeSet is supplied and is white otherwise. draw recomputes the outline from the
 * current size on every redraw.
 */
package com.bravovex.tv.launcher.utilities.WorldCupTreeBoundaries;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.bravovex.tv.launcher.R;

public class DiamondCroppedView extends View {
    public Path path;
    public Paint paint;

    public DiamondCroppedView(Context context) {
        super(context);
        initDrawing(context, null, -1, -1);
    }

    public DiamondCroppedView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initDrawing(context, attrs, -1,-1);
    }

    public DiamondCroppedView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initDrawing(context, attrs, defStyleAttr, -1);
    }

    public final void initDrawing(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        path = new Path();
        paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(4);
        paint.setAntiAlias(true);
        // Only constructors given an AttributeSet read the styleable. The color comes from its
        // first entry, defaulting to white, and the TypedArray is recycled once it has been read.
        if (attrs != null) {
            TypedArray styledAttrs = context.obtainStyledAttributes(attrs, R.styleable.DiamondCroppedView, 0, 0);
            int paintColor = styledAttrs.getColor(0, Color.WHITE);
            paint.setColor(paintColor);
            styledAttrs.recycle();
        }
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);

        // For a 400 by 60 view this is 20, giving corners (0, 30), (20, 0), (380, 0), (400, 30),
        // (380, 60) and (20, 60). The paint keeps its default fill style, so the fill closes the
        // last corner back to the first.
        float segmentWidth = getWidth() * 0.05f;

        path.reset();
        path.moveTo(0, getHeight() / 2);
        path.lineTo(segmentWidth, 0);
        path.lineTo(getWidth() - segmentWidth, 0);
        path.lineTo(getWidth(), getHeight() / 2);
        path.lineTo(getWidth() - segmentWidth, getHeight());
        path.lineTo(segmentWidth, getHeight());
        canvas.drawPath(path, paint);
    }
}

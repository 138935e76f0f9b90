/*
 * Draws the theme's list divider drawable to the right of and below every visible RecyclerView
 * child, and pads every item by insetSize on all four sides. onDrawOver paints after the children,
 * so the dividers sit on top of item content.
 */
package ui.decoration;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bravovex.tv.launcher.R;

/**
 * manage recyclerView items divider
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    public static final int[] ATTRS = new int[]{
            android.R.attr.listDivider
    };

    public Drawable divider;
    public int insetSize;

    /**
     * @param context context
     */
    public DividerItemDecoration(Context context) {
        final TypedArray styledAttributes = context.obtainStyledAttributes(ATTRS);
        divider = styledAttributes.getDrawable(0);
        // The array is recycled only after the drawable is read, because a recycled TypedArray
        // must not be used again.
        styledAttributes.recycle();
        insetSize = context.getResources().getDimensionPixelSize(R.dimen.card_insets);
    }


    /**
     * Draws a vertical strip of the drawable's intrinsic width insetSize past each child's right
     * margin, stretched insetSize above and below the child. Example: with right 200, margins 0,
     * insetSize 8 and width 2, the strip covers x 208 to 210.
     */
    public final void drawHorizontal(Canvas canvas, RecyclerView parent) {
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int left = child.getRight() + params.rightMargin + insetSize;
            final int right = left + divider.getIntrinsicWidth();
            final int top = child.getTop() - params.topMargin - insetSize;
            final int bottom = child.getBottom() + params.bottomMargin + insetSize;
            divider.setBounds(left, top, right, bottom);
            divider.draw(canvas);
        }
    }

    /**
     * Draws a horizontal strip that starts insetSize below the child's bottom margin and spans the
     * child's width, widened by insetSize on each side.
     */
    public final void drawVertical(Canvas canvas, RecyclerView parent) {
        if (parent.getChildCount() == 0) return;
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int left = child.getLeft() - params.leftMargin - insetSize;
            final int right = child.getRight() + params.rightMargin + insetSize;
            final int top = child.getBottom() + params.bottomMargin + insetSize;
            final int bottom = top + divider.getIntrinsicHeight();
            divider.setBounds(left, top, right, bottom);
            divider.draw(canvas);
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        drawVertical(c, parent);
        drawHorizontal(c, parent);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Every side gets the same inset, so with zero margins adjacent items sit twice insetSize
        // apart and each divider starts midway across that gap.
        outRect.set(insetSize, insetSize, insetSize, insetSize);
    }
}

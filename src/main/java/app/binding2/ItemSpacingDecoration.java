/*
 * Adds a fixed gap before each RecyclerView item by setting only the left and top offsets to the
 * same spacing value; right and bottom are left untouched.
 */
package app.binding2;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ItemSpacingDecoration extends RecyclerView.ItemDecoration
{
    public int spacing;

    public ItemSpacingDecoration(int spacing) {
        this.spacing = spacing;
    }
    @Override
    public void getItemOffsets(Rect outRect,
                               View view, RecyclerView parent, RecyclerView.State state) {
        outRect.left = spacing; // item column left spacing
        outRect.top = spacing;  //item row top spacing
    }
}

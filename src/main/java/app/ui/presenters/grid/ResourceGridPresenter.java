/*
 * A vertical grid presenter that, after the standard setup, replaces the grid's top padding with
 * the _50sdp dimension from the given Context. It keeps the other sides and sets a 25 px item
 * margin.
 */
package app.ui.presenters.grid;

import android.content.Context;

import androidx.leanback.widget.VerticalGridPresenter;
import androidx.leanback.widget.VerticalGridView;

import com.bravovex.tv.launcher.R;

public class ResourceGridPresenter extends VerticalGridPresenter {
    public Context context;
    /**
     * Holds the most recently initialized grid; each new view holder overwrites it.
     */
    public VerticalGridView gridView;

    public ResourceGridPresenter(Context context, int focusZoomFactor, boolean useFocusDimmer) {
        super(focusZoomFactor, useFocusDimmer);

        this.context = context;
    }

    @Override
    public void initializeGridViewHolder(ViewHolder holder) {
        super.initializeGridViewHolder(holder);

        gridView = holder.getGridView();
        // getDimensionPixelSize converts the dimension to whole pixels for setPadding.
        int topPadding = context.getResources().getDimensionPixelSize(R.dimen._50sdp);
        int bottomPadding = gridView.getPaddingBottom();
        int rightPadding = gridView.getPaddingRight();
        int leftPadding = gridView.getPaddingLeft();
        gridView.setPadding(leftPadding, topPadding, rightPadding, bottomPadding);
        gridView.setItemMargin(25);
    }
}

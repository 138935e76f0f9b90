/*
 * A vertical grid presenter that, after the standard setup, sets the grid's top padding to 30 px,
 * keeps the other sides and spaces items 25 px apart.
 */
package app.ui.presenters.vertical;

import androidx.leanback.widget.VerticalGridPresenter;
import androidx.leanback.widget.VerticalGridView;

/**
 * A VerticalGridPresenter with space between items.
 */
public class SpacedVerticalGridPresenter extends VerticalGridPresenter {
    /**
     * Each initialized view holder overwrites this, so it refers to the last grid set up.
     */
    public VerticalGridView gridView;

    public SpacedVerticalGridPresenter(int focusZoomFactor, boolean useFocusDimmer) {
        super(focusZoomFactor, useFocusDimmer);
    }

    @Override
    public void initializeGridViewHolder(ViewHolder holder) {
        super.initializeGridViewHolder(holder);

        gridView = holder.getGridView();

        // The current left, right and bottom padding are read back so only the top side changes.
        int leftPadding = gridView.getPaddingLeft();
        int rightPadding = gridView.getPaddingRight();
        int bottomPadding = gridView.getPaddingBottom();
        gridView.setPadding(leftPadding, 30, rightPadding, bottomPadding);

        gridView.setItemMargin(25);
    }
}

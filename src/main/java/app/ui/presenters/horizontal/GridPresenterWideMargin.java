/*
 * A vertical grid presenter that keeps the standard setup and widens the gap between grid items to
 * 40 px.
 */
package app.ui.presenters.horizontal;

import androidx.leanback.widget.VerticalGridPresenter;
import androidx.leanback.widget.VerticalGridView;

public class GridPresenterWideMargin extends VerticalGridPresenter {
    /**
     * Reassigned for every view holder, so it holds only the latest grid.
     */
    public VerticalGridView gridView;

    public GridPresenterWideMargin(int focusZoomFactor, boolean useFocusDimmer) {
        super(focusZoomFactor, useFocusDimmer);
    }

    @Override
    public void initializeGridViewHolder(ViewHolder holder) {
        super.initializeGridViewHolder(holder);

        gridView = holder.getGridView();
        gridView.setItemMargin(40);
    }
}

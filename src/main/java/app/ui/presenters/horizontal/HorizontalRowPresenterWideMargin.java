/*
 * A Leanback list-row presenter that keeps the standard row setup and spaces the items of each
 * row's horizontal grid 40 px apart.
 */
package app.ui.presenters.horizontal;

import androidx.leanback.widget.HorizontalGridView;
import androidx.leanback.widget.ListRowPresenter;
import androidx.leanback.widget.RowPresenter;

public class HorizontalRowPresenterWideMargin extends ListRowPresenter {

    /**
     * Overwritten by each initialized row, so it points at the latest grid.
     */
    public HorizontalGridView gridView;

    public HorizontalRowPresenterWideMargin(int focusZoomFactor, boolean useFocusDimmer) {
        super(focusZoomFactor, useFocusDimmer);
    }

    @Override
    public void initializeRowViewHolder(RowPresenter.ViewHolder holder) {
        super.initializeRowViewHolder(holder);

        gridView = ((ListRowPresenter.ViewHolder) holder).getGridView();
        gridView.setItemMargin(40);
    }
}

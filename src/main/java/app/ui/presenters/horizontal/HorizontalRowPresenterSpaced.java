/*
 * A Leanback list-row presenter that clears all padding of each row's horizontal grid and sets a
 * 10 px item margin.
 */
package app.ui.presenters.horizontal;

import androidx.leanback.widget.HorizontalGridView;
import androidx.leanback.widget.ListRowPresenter;
import androidx.leanback.widget.RowPresenter;

/**
 * A ListRowPresenter with space between items.
 */
public class HorizontalRowPresenterSpaced extends ListRowPresenter {

    public HorizontalGridView gridView;

    /**
     * The two arguments go straight to ListRowPresenter's (int, boolean) constructor.
     */
    public HorizontalRowPresenterSpaced(int focusZoomFactor, boolean useFocusDimmer) {
        super(focusZoomFactor, useFocusDimmer);
    }

    @Override
    public void initializeRowViewHolder(RowPresenter.ViewHolder holder) {
        super.initializeRowViewHolder(holder);

        // The cast holds because ListRowPresenter builds ListRowPresenter.ViewHolder instances.
        gridView = ((ListRowPresenter.ViewHolder) holder).getGridView();

        gridView.setPadding(0, 0, 0, 0);
        gridView.setItemMargin(10);
    }
}

/*
 * A vertical grid presenter that packs items with no margin between them. It sets a small 5 px top
 * padding and keeps the other padding sides after the standard setup.
 */
package app.ui.presenters.vertical;

import androidx.leanback.widget.VerticalGridPresenter;
import androidx.leanback.widget.VerticalGridView;

public class CompactVerticalGridPresenter extends VerticalGridPresenter {
    /**
     * Reassigned on every view-holder setup, so it holds the latest grid only.
     */
    public VerticalGridView gridView;

    public CompactVerticalGridPresenter(int focusZoomFactor, boolean useFocusDimmer) {
        super(focusZoomFactor, useFocusDimmer);
    }

    @Override
    public void initializeGridViewHolder(ViewHolder holder) {
        super.initializeGridViewHolder(holder);
        gridView = holder.getGridView();
        int leftPadding = gridView.getPaddingLeft();
        int rightPadding = gridView.getPaddingRight();
        int bottomPadding = gridView.getPaddingBottom();
        gridView.setPadding(leftPadding, 5, rightPadding, bottomPadding);
        // Zero margin makes neighbouring items touch; values are in pixels.
        gridView.setItemMargin(0);
    }
}

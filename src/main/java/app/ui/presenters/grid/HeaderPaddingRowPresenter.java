/*
 * A Leanback list-row presenter that keeps the standard row layout and only strips the header's
 * top and bottom padding.
 */
package app.ui.presenters.grid;

import android.content.res.Resources;
import android.view.View;

import androidx.leanback.widget.ListRowPresenter;
import androidx.leanback.widget.RowPresenter;

public class HeaderPaddingRowPresenter extends ListRowPresenter {


    public HeaderPaddingRowPresenter(Resources resources, int horizontalItemPadding, boolean horizontalFadingDrawer) {
        super(horizontalItemPadding, horizontalFadingDrawer);
    }

    @Override
    public void initializeRowViewHolder(RowPresenter.ViewHolder holder) {
        super.initializeRowViewHolder(holder);

        View view2Beformatted = holder.getHeaderViewHolder().view;

        // The current left and right padding are read back so the horizontal spacing stays
        // unchanged.
        int paddingRight = view2Beformatted.getPaddingRight();
        int paddingLeft = view2Beformatted.getPaddingLeft();

        view2Beformatted.setPadding(paddingLeft, 0, paddingRight, 0);

    }
}

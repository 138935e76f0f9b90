/*
 * A vertical grid presenter that, after the standard setup, sets the grid's top padding from the
 * _50sdp dimension and a 25 px margin between items. The other padding sides are kept.
 */
package app.ui.presenters.grid;

import android.content.Context;

import androidx.leanback.widget.VerticalGridPresenter;
import androidx.leanback.widget.VerticalGridView;

import com.bravovex.tv.launcher.R;

public class ResourceGridPresenterB extends VerticalGridPresenter {
    public Context context;
    /**
     * Overwritten by each initialized view holder, so it refers to the latest grid only.
     */
    public VerticalGridView gridView;

    public ResourceGridPresenterB(Context context, int focusZoomFactor, boolean useFocusDimmer) {
        super(focusZoomFactor, useFocusDimmer);

        this.context = context;
    }

    @Override
    public void initializeGridViewHolder(ViewHolder holder) {
        super.initializeGridViewHolder(holder);

        gridView = holder.getGridView();
        // Converted to whole pixels from the Context's resources at each view-holder setup.
        int topPadding = context.getResources().getDimensionPixelSize(R.dimen._50sdp);
        int bottomPadding = gridView.getPaddingBottom();
        int rightPadding = gridView.getPaddingRight();
        int leftPadding = gridView.getPaddingLeft();
        gridView.setPadding(leftPadding, topPadding, rightPadding, bottomPadding);
        gridView.setItemMargin(25);
    }
}

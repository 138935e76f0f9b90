/*
 * A vertical grid presenter that, once the standard setup is done, replaces the grid's top padding
 * with the _50sdp dimension resolved through the stored Context. It preserves the other three
 * sides and applies a 25 px item margin.
 */
package app.ui.presenters.grid;

import android.content.Context;

import androidx.leanback.widget.VerticalGridPresenter;
import androidx.leanback.widget.VerticalGridView;

import com.bravovex.tv.launcher.R;

public class ResourceGridPresenterCopy extends VerticalGridPresenter {
    public Context context;
    /**
     * Reassigned for every view holder, so only the last grid initialized is kept.
     */
    public VerticalGridView gridView;

    public ResourceGridPresenterCopy(Context context, int focusZoomFactor, boolean useFocusDimmer) {
        super(focusZoomFactor, useFocusDimmer);

        this.context = context;
    }

    @Override
    public void initializeGridViewHolder(ViewHolder holder) {
        super.initializeGridViewHolder(holder);

        gridView = holder.getGridView();
        int topPadding = context.getResources().getDimensionPixelSize(R.dimen._50sdp);
        // The existing bottom, right and left padding are read back so only the top changes.
        int bottomPadding = gridView.getPaddingBottom();
        int rightPadding = gridView.getPaddingRight();
        int leftPadding = gridView.getPaddingLeft();
        gridView.setPadding(leftPadding, topPadding, rightPadding, bottomPadding);
        gridView.setItemMargin(25);
    }
}

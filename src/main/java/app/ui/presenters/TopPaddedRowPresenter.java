/*
 * A Leanback list-row presenter that centres each row at wrap-content width and full parent
 * height. It replaces the row header's padding with a top gap only.
 */
package app.ui.presenters;

import android.content.res.Resources;
import android.view.Gravity;
import android.widget.LinearLayout;

import androidx.leanback.widget.ListRowPresenter;
import androidx.leanback.widget.RowPresenter;

public class TopPaddedRowPresenter extends ListRowPresenter {


    public TopPaddedRowPresenter(Resources resources, int horizontalItemPadding, boolean horizontalFadingDrawer) {
        super(horizontalItemPadding, horizontalFadingDrawer);
    }

    @Override
    public void initializeRowViewHolder(RowPresenter.ViewHolder holder) {
        super.initializeRowViewHolder(holder);
        final LinearLayout.LayoutParams linearLayout = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
        linearLayout.gravity = Gravity.CENTER;
        holder.view.setLayoutParams(linearLayout);
        // setPadding takes pixels, so the 25 px gap looks smaller on denser screens.
        holder.getHeaderViewHolder().view.setPadding(0, 25, 0, 0);
    }
}

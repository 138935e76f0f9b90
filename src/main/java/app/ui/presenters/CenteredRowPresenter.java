/*
 * A Leanback list-row presenter that, after the standard row setup, makes each row wrap its
 * content width, fill its parent's height and centre itself. It also removes all padding from the
 * row header.
 */
package app.ui.presenters;

import android.content.res.Resources;
import android.view.Gravity;
import android.widget.LinearLayout;

import androidx.leanback.widget.ListRowPresenter;
import androidx.leanback.widget.RowPresenter;

public class CenteredRowPresenter extends ListRowPresenter {

    public CenteredRowPresenter(Resources resources, int horizontalItemPadding, boolean horizontalFadingDrawer) {
        super(horizontalItemPadding, horizontalFadingDrawer);
    }

    @Override
    public void initializeRowViewHolder(RowPresenter.ViewHolder holder) {
        // Super runs first, so the row and header views exist before their layout is overridden.
        super.initializeRowViewHolder(holder);

        final LinearLayout.LayoutParams linearLayout = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
        // This gravity is honoured by a LinearLayout parent.
        linearLayout.gravity = Gravity.CENTER;
        holder.view.setLayoutParams(linearLayout);
        holder.getHeaderViewHolder().view.setPadding(0, 0, 0, 0);
    }
}

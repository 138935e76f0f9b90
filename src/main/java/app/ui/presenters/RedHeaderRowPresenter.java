/*
 * A Leanback list-row presenter that centres each row at wrap-content width and full parent
 * height. It paints the row header with the av_red colour from the supplied Resources and zeroes
 * only the header's top and bottom padding.
 */
package app.ui.presenters;

import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.leanback.widget.ListRowPresenter;
import androidx.leanback.widget.RowPresenter;

import com.bravovex.tv.launcher.R;

public class RedHeaderRowPresenter extends ListRowPresenter {


    /**
     * Kept so the colour can be looked up each time a row view holder is set up.
     */
    public Resources resources;
    public RedHeaderRowPresenter(Resources resources, int horizontalItemPadding, boolean horizontalFadingDrawer) {
        super(horizontalItemPadding, horizontalFadingDrawer);
        this.resources = resources;
    }

    @Override
    public void initializeRowViewHolder(RowPresenter.ViewHolder holder) {
        super.initializeRowViewHolder(holder);
        final LinearLayout.LayoutParams linearLayout = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
        linearLayout.gravity = Gravity.CENTER;
        holder.view.setLayoutParams(linearLayout);

        View view2Beformatted = holder.getHeaderViewHolder().view;
        view2Beformatted.setBackgroundColor(resources.getColor(R.color.av_red));

        // The existing horizontal padding is read back so only the vertical sides are cleared.
        int paddingRight = view2Beformatted.getPaddingRight();
        int paddingLeft = view2Beformatted.getPaddingLeft();

        view2Beformatted.setPadding(paddingLeft, 0, paddingRight, 0);
    }
}

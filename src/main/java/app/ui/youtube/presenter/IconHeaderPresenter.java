/*
 * Draws Leanback browse headers as an icon plus a label, faded by selection level.
 * onCreateViewHolder inflates icon_header_item and reads the unselected alpha from the Leanback
 * resource. onBindViewHolder takes the icon id and the name from the row's IndexedHeaderItem, and
 * onSelectLevelChanged blends the alpha between the unselected value and 1, painting selectedColor
 * behind a fully selected header. mUnselectedAlpha is written during creation and read on
 * selection changes, so it only holds the resource value after onCreateViewHolder has run at least
 * once.
 */
package app.ui.youtube.presenter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.leanback.widget.PageRow;
import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.RowHeaderPresenter;

import com.bravovex.tv.launcher.R;

import app.download.header.IndexedHeaderItem;

public class IconHeaderPresenter extends RowHeaderPresenter {
    /**
     * Alpha of a header at select level 0; it is filled in by onCreateViewHolder.
     */
    public float mUnselectedAlpha;
    /**
     * Background color int, applied only while a header is fully selected.
     */
    public int selectedColor = 0;

    public IconHeaderPresenter(int selectedColor) {
        this.selectedColor = selectedColor;
    }

    @Override
    public void onBindViewHolder(Presenter.ViewHolder holder, Object item) {
        // The item must be a PageRow whose header item is an IndexedHeaderItem; any other type
        // makes these casts throw ClassCastException.
        PageRow row = (PageRow) item;
        IndexedHeaderItem headerItem = (IndexedHeaderItem) row.getHeaderItem();

        View rootView = holder.view;

        ImageView imageView = (ImageView) rootView.findViewById(R.id.header_icon);
        // The header's index is used directly as a drawable resource id.
        int backDrawableId = headerItem.getIndex();
        // -1 means the header has no icon
        if (backDrawableId != -1) {
            imageView.setImageDrawable(rootView.getResources()
                    .getDrawable(backDrawableId));
        } else {
            imageView.setImageDrawable(null);
        }

        TextView textView = rootView.findViewById(R.id.header_label);
        textView.setText(headerItem.getName());
    }

    @Override
    public Presenter.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // With base and pbase both 1, getFraction returns the fraction unscaled.
        mUnselectedAlpha = parent.getResources()
                .getFraction(R.fraction.lb_browse_header_unselect_alpha, 1, 1);

        LayoutInflater inflater = (LayoutInflater) parent.getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View rootView = inflater.inflate(R.layout.icon_header_item, null);

        rootView.setFocusable(true);
        // The header starts half transparent until Leanback reports its first select level.
        rootView.setAlpha(0.5f);


        return new ViewHolder(rootView);
    }

    @Override
    public void onUnbindViewHolder(Presenter.ViewHolder holder) {
    }

    @Override
    public void onSelectLevelChanged(RowHeaderPresenter.ViewHolder holder) {
        // Linear blend: with an unselected alpha of 0.5, select level 0 gives 0.5, level 0.5 gives
        // 0.75 and level 1 gives 1.0.
        holder.view.setAlpha(mUnselectedAlpha + holder.getSelectLevel() * (1.0f - mUnselectedAlpha));
        // Only an exact 1.0 counts as selected, so partial levels during the selection animation
        // keep the transparent background.
        if (holder.getSelectLevel() == 1.0f) {
            holder.view.setBackgroundColor(this.selectedColor);
        } else {
            // Color.alpha(0) evaluates to 0, which as a color int is fully transparent and removes
            // the highlight.
            holder.view.setBackgroundColor(Color.alpha(0));
        }
    }
}

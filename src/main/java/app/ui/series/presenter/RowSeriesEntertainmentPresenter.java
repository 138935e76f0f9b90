/*
 * Presents a row of focusable RowSeriesEntertainmentCardView cards. onBindViewHolder accepts any
 * item: it resets the background to card_bg and hands the raw object to the card's bind, which
 * decides how to read it. Unbinding clears the main image so recycled cards start blank.
 */
package app.ui.series.presenter;

import android.view.ViewGroup;

import androidx.leanback.widget.Presenter;

import com.bravovex.tv.launcher.R;
import com.bravovex.tv.launcher.views.entertainment.RowSeriesEntertainmentCardView;

public class RowSeriesEntertainmentPresenter extends Presenter {

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        RowSeriesEntertainmentCardView cardView = new RowSeriesEntertainmentCardView(parent.getContext()) {
            @Override
            public void setSelected(boolean selected) {
                super.setSelected(selected);
            }
        };

        // Both flags are set so the card takes focus from the D-pad and in touch mode.
        cardView.setFocusable(true);
        cardView.setFocusableInTouchMode(true);

        return new ViewHolder(cardView);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, Object item) {
        final RowSeriesEntertainmentCardView cardView = (RowSeriesEntertainmentCardView) viewHolder.view;
        // Resetting the background on each bind gives every reused card its own card_bg drawable.
        cardView.setBackground(cardView.getResources().getDrawable(R.drawable.card_bg));
        // The item is passed untyped, so the card's bind must cope with any object the adapter
        // holds.
        cardView.bind(item);
        // Returning true consumes the long press.
        viewHolder.view.setOnLongClickListener(v -> {
            return true;
        });
    }

    @Override
    public void onUnbindViewHolder(Presenter.ViewHolder holder) {
        RowSeriesEntertainmentCardView cardView = (RowSeriesEntertainmentCardView) holder.view;
        // Clears the main image before reuse.
        cardView.mainImage.setImageDrawable(null);
    }
}

/*
 * Creates focusable SeriesCardView cards and binds them to SeriesEntity items for a Leanback row.
 * Items of other types leave the card unbound. On unbind the card's image drawable is cleared, so
 * a recycled card does not show an earlier series' picture.
 */
package app.ui.series.presenter;

import android.view.ViewGroup;

import androidx.leanback.widget.Presenter;

import com.bravovex.tv.launcher.entities.pojo.SeriesEntity;
import com.bravovex.tv.launcher.views.series.SeriesCardView;

public class SeriesPresenter extends Presenter {


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        SeriesCardView cardView = new SeriesCardView(parent.getContext()) {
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
        final SeriesCardView cardView = (SeriesCardView) viewHolder.view;
        // Items that are not a SeriesEntity get neither a bind nor a long-click listener.
        if (item instanceof SeriesEntity) {
            SeriesEntity season = (SeriesEntity) item;
            cardView.bind(season);
            // Returning true consumes the long press.
            viewHolder.view.setOnLongClickListener(v -> {
                return true;
            });
        }
    }

    @Override
    public void onUnbindViewHolder(Presenter.ViewHolder holder) {
        SeriesCardView cardView = (SeriesCardView) holder.view;
        // Clears the image before the card is reused.
        cardView.imageView.setImageDrawable(null);
    }
}

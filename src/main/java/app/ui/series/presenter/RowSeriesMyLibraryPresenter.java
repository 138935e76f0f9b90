/*
 * Presents a row of focusable RowSeriesMyLibraryCardView cards. onBindViewHolder accepts any item:
 * it resets the card background to card_bg and passes the raw object to the card's bind, so the
 * card decides how to read it. Unbinding clears the poster image, so a recycled card does not show
 * the previous series.
 */
package app.ui.series.presenter;

import android.view.View;
import android.view.ViewGroup;

import androidx.leanback.widget.Presenter;

import com.bravovex.tv.launcher.R;
import com.bravovex.tv.launcher.views.myLibrary.RowSeriesMyLibraryCardView;

public class RowSeriesMyLibraryPresenter extends Presenter {

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        RowSeriesMyLibraryCardView cardView = new RowSeriesMyLibraryCardView(parent.getContext()) {
            @Override
            public void setSelected(boolean selected) {
                super.setSelected(selected);
            }
        };

        // Both focus flags are set so the card can be focused from the D-pad and in touch mode.
        cardView.setFocusable(true);
        cardView.setFocusableInTouchMode(true);

        return new ViewHolder(cardView);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, Object item) {
        final RowSeriesMyLibraryCardView cardView = (RowSeriesMyLibraryCardView) viewHolder.view;
        // The background is set again on every bind, so each reused card gets a fresh card_bg
        // drawable.
        cardView.setBackground(cardView.getResources().getDrawable(R.drawable.card_bg));
        // There is no type check; bind receives the item exactly as the adapter holds it.
        cardView.bind(item);
        // Returning true consumes the long press on the card.
        viewHolder.view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
    }

    @Override
    public void onUnbindViewHolder(Presenter.ViewHolder holder) {
        RowSeriesMyLibraryCardView cardView = (RowSeriesMyLibraryCardView) holder.view;
        // Clears the poster before the card is reused.
        cardView.posterImage.setImageDrawable(null);
    }
}

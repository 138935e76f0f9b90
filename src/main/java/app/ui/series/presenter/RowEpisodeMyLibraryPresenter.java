/*
 * Presents a row of focusable RowEpisodeMyLibraryCardView cards. Unlike the typed presenters,
 * onBindViewHolder accepts any item: it resets the card background to card_bg and passes the raw
 * object to the card's own bind, so the card decides how to read it. Unbinding clears the poster
 * image, so recycled cards start without a picture.
 */
package app.ui.series.presenter;

import android.view.View;
import android.view.ViewGroup;

import androidx.leanback.widget.Presenter;

import com.bravovex.tv.launcher.R;
import com.bravovex.tv.launcher.views.myLibrary.RowEpisodeMyLibraryCardView;

public class RowEpisodeMyLibraryPresenter extends Presenter {

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        RowEpisodeMyLibraryCardView cardView = new RowEpisodeMyLibraryCardView(parent.getContext()) {
            @Override
            public void setSelected(boolean selected) {
                super.setSelected(selected);
            }
        };

        // Both focus flags are set so the card can be focused from the D-pad and also in touch
        // mode.
        cardView.setFocusable(true);
        cardView.setFocusableInTouchMode(true);

        return new ViewHolder(cardView);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, Object item) {
        final RowEpisodeMyLibraryCardView cardView = (RowEpisodeMyLibraryCardView) viewHolder.view;
        // The background is set again on every bind, so each reused card gets a fresh card_bg
        // drawable no matter what was set on it before.
        cardView.setBackground(cardView.getResources().getDrawable(R.drawable.card_bg));
        // There is no type check here; the item reaches bind unchanged, so the card's bind must
        // handle whatever the adapter holds.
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
        RowEpisodeMyLibraryCardView cardView = (RowEpisodeMyLibraryCardView) holder.view;
        // Clears the poster so a reused card does not show the previous item's image.
        cardView.posterImage.setImageDrawable(null);
    }
}

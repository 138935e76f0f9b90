/*
 * Leanback presenter that creates focusable library cards, gives them a card background and binds
 * any row item to them, then clears the poster image when a card is recycled.
 */
package app.ui.presenter;

import android.view.View;
import android.view.ViewGroup;

import androidx.leanback.widget.Presenter;

import com.bravovex.tv.launcher.R;
import com.bravovex.tv.launcher.views.myLibrary.RowMyListMyLibraryCardView;

public class MyLibraryPresenter extends Presenter {

    @Override
    public void onBindViewHolder(Presenter.ViewHolder holder, Object object) {
        RowMyListMyLibraryCardView cardView = (RowMyListMyLibraryCardView) holder.view;
        // The background is set on every bind, so a recycled card gets it again along with its new
        // item.
        cardView.setBackground(cardView.getResources().getDrawable(R.drawable.card_bg));
        cardView.bind(object);
        // Returning true consumes the long press, so no further long-click handling runs for the
        // card.
        holder.view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                return true;
            }
        });
    }

    @Override
    public Presenter.ViewHolder onCreateViewHolder(ViewGroup parent) {
        RowMyListMyLibraryCardView cardView = new RowMyListMyLibraryCardView(parent.getContext()) {

            @Override
            public void setSelected(boolean selected) {
                super.setSelected(selected);
            }
        };

        // Focusable in both modes so the card can take focus from D-pad navigation as well as from
        // touch.
        cardView.setFocusable(true);
        cardView.setFocusableInTouchMode(true);

        return new Presenter.ViewHolder(cardView);
    }

    @Override
    public void onUnbindViewHolder(Presenter.ViewHolder viewHolder) {
        RowMyListMyLibraryCardView cardView = (RowMyListMyLibraryCardView) viewHolder.view;
        // Dropping the drawable on unbind releases the reference to the poster while the card
        // waits in the recycle pool for reuse.
        cardView.posterImage.setImageDrawable(null);
    }
}

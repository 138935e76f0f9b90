/*
 * Supplies entertainment cards to a Leanback row. onCreateViewHolder builds a focusable
 * RowMoviesEntertainmentCardView. onBindViewHolder passes any item straight to bind with no type
 * check, and onUnbindViewHolder clears the main image when the card is recycled.
 */
package app.tv.presenters.movies;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.leanback.widget.Presenter;

import com.bravovex.tv.launcher.views.entertainment.RowMoviesEntertainmentCardView;

public class EntertainmentCardPresenter extends Presenter {

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final Object o) {

        RowMoviesEntertainmentCardView entertainmentCardView  = (RowMoviesEntertainmentCardView) viewHolder.view;
        // The item is passed through unchecked, whatever its class.
        entertainmentCardView.bind(o);
        // Returning true marks the long press as consumed, so no further long-click handling runs.
        viewHolder.view.setOnLongClickListener(view -> true);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {

        FrameLayout cardView = new RowMoviesEntertainmentCardView(parent.getContext())
        {
            @Override
            public void setSelected(boolean selected)
            {
                super.setSelected(selected);
            }
        };

        // The two flags together let the card take focus from the D-pad and also in touch mode.
        cardView.setFocusable(true);
        cardView.setFocusableInTouchMode(true);
        return new ViewHolder(cardView);

    }

    @Override
    public void onUnbindViewHolder(ViewHolder viewHolder)
    {

        RowMoviesEntertainmentCardView cardView = (RowMoviesEntertainmentCardView) viewHolder.view;
        // Dropping the drawable means a recycled card no longer holds the image of its previous
        // item.
        cardView.mainImage.setImageDrawable(null);

    }

}

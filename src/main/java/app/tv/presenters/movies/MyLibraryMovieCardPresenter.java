/*
 * Builds and fills library movie cards for a Leanback row. onCreateViewHolder makes a focusable
 * RowMoviesMyLibraryCardView, and onBindViewHolder resets its background before handing it the raw
 * item. onUnbindViewHolder releases the poster image.
 */
package app.tv.presenters.movies;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.leanback.widget.Presenter;

import com.bravovex.tv.launcher.R;
import com.bravovex.tv.launcher.views.myLibrary.RowMoviesMyLibraryCardView;

public class MyLibraryMovieCardPresenter extends Presenter {

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final Object o) {

        RowMoviesMyLibraryCardView cardView  = (RowMoviesMyLibraryCardView) viewHolder.view;
        // The card_bg background is re-applied on every bind, before bind(o) runs. Each reuse of
        // the view therefore starts from the same background, and bind can still change it
        // afterwards.
        cardView.setBackground(cardView.getResources().getDrawable(R.drawable.card_bg));
        // No type check is made here, so the object reaches bind whatever its class.
        cardView.bind(o);
        viewHolder.view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {

                // Returning true consumes the long press.
                return true;
            }
        });

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {

        FrameLayout cardView = new RowMoviesMyLibraryCardView(parent.getContext())
        {
            @Override
            public void setSelected(boolean selected)
            {
                super.setSelected(selected);
            }
        };

        // Lets the card take focus both from the D-pad and in touch mode.
        cardView.setFocusable(true);
        cardView.setFocusableInTouchMode(true);
        return new ViewHolder(cardView);

    }

    @Override
    public void onUnbindViewHolder(ViewHolder viewHolder)
    {

        RowMoviesMyLibraryCardView cardView = (RowMoviesMyLibraryCardView) viewHolder.view;
        // Clearing the poster means a recycled card holds no image from the item it showed before.
        cardView.posterImage.setImageDrawable(null);

    }

}

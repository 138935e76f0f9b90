/*
 * Presents movie cards in a Leanback row. Each view holder gets one focusable MovieCardView, which
 * is filled from a MovieEntity on bind and stripped of its main image on unbind so it can be
 * reused for another item.
 */
package app.tv.presenters.movies;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.leanback.widget.Presenter;

import com.bravovex.tv.launcher.entities.pojo.MovieEntity;
import com.bravovex.tv.launcher.views.movie.MovieCardView;

public class MovieCardPresenter extends Presenter {

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final Object o) {

        MovieCardView movieCardView  = (MovieCardView) viewHolder.view;
        // Items that are not a MovieEntity are skipped. The reused card then keeps whatever
        // content and long-click listener an earlier bind left on it.
        if (o instanceof MovieEntity)
        {
            movieCardView.bind((MovieEntity) o);
            viewHolder.view.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {

                    // True consumes the long press, so no further long-click handling runs.
                    return true;
                }
            });
        }

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {

        FrameLayout cardView = new MovieCardView(parent.getContext())
        {
            @Override
            public void setSelected(boolean selected)
            {
                super.setSelected(selected);
            }
        };

        // Both flags are needed for the card to take focus from the D-pad and in touch mode.
        cardView.setFocusable(true);
        cardView.setFocusableInTouchMode(true);
        return new ViewHolder(cardView);

    }

    @Override
    public void onUnbindViewHolder(ViewHolder viewHolder)
    {

        MovieCardView cardView = (MovieCardView) viewHolder.view;
        // Releases the previous movie's image so the recycled card does not keep holding it.
        cardView.mainImage.setImageDrawable(null);

    }

}

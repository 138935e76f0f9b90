/*
 * Shows artists in a Leanback row through ArtistCardView. A card is created per view holder,
 * PeopleEntity items are bound with bindArtist, and the artist image is cleared on unbind.
 */
package app.tv.presenters.music;

import android.view.View;
import android.view.ViewGroup;

import androidx.leanback.widget.Presenter;

import com.bravovex.tv.launcher.entities.pojo.PeopleEntity;
import com.bravovex.tv.launcher.views.music.ArtistCardView;

public class ArtistCardPresenter extends Presenter {

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final Object o) {

        ArtistCardView artistCardView  = (ArtistCardView) viewHolder.view;
        // Only PeopleEntity items are bound. Others leave the card exactly as an earlier bind left
        // it.
        if (o instanceof PeopleEntity)
        {

            artistCardView.bindArtist((PeopleEntity) o);
            viewHolder.view.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {

                    // Returning true consumes the long press.
                    return true;
                }
            });
        }

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {

        // No focus flags are set, so focus behaviour comes from ArtistCardView itself.
        View cardView = new ArtistCardView(parent.getContext());
        return new ViewHolder(cardView);
    }

    @Override
    public void onUnbindViewHolder(ViewHolder viewHolder)
    {

        ArtistCardView cardView = (ArtistCardView) viewHolder.view;
        // Drops the previous artist's image from the recycled card.
        cardView.artistImage.setImageDrawable(null);

    }

}

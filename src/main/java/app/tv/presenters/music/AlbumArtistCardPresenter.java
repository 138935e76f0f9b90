/*
 * Shows albums in a Leanback row through AlbumArtistCardView. A new card is made per view holder,
 * and AlbumEntity items are bound through bindAlbum. The album image is cleared when the holder is
 * unbound.
 */
package app.tv.presenters.music;

import android.view.View;
import android.view.ViewGroup;

import androidx.leanback.widget.Presenter;

import com.bravovex.tv.launcher.entities.pojo.AlbumEntity;
import com.bravovex.tv.launcher.views.music.AlbumArtistCardView;

public class AlbumArtistCardPresenter extends Presenter {

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final Object o) {

        AlbumArtistCardView albumArtistCardView  = (AlbumArtistCardView) viewHolder.view;
        // Items of other types are ignored, leaving the card's earlier content and listener in
        // place.
        if (o instanceof AlbumEntity)
        {

            albumArtistCardView.bindAlbum((AlbumEntity) o);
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

        // No focus flags are set here, so the card's focusability is whatever AlbumArtistCardView
        // gives itself.
        View cardView = new AlbumArtistCardView(parent.getContext());
        return new ViewHolder(cardView);

    }

    @Override
    public void onUnbindViewHolder(ViewHolder viewHolder)
    {

        AlbumArtistCardView cardView = (AlbumArtistCardView) viewHolder.view;
        // Releases the old album image from the card being recycled.
        cardView.albumImage.setImageDrawable(null);

    }

}

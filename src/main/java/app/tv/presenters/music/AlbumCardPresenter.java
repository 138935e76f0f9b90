/*
 * Shows albums in a Leanback row through AlbumCardView. Each view holder gets its own card,
 * AlbumEntity items are bound with bindAlbum, and the album image is dropped on unbind.
 */
package app.tv.presenters.music;

import android.view.View;
import android.view.ViewGroup;

import androidx.leanback.widget.Presenter;

import com.bravovex.tv.launcher.entities.pojo.AlbumEntity;
import com.bravovex.tv.launcher.views.music.AlbumCardView;

public class AlbumCardPresenter extends Presenter {

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final Object o) {

        AlbumCardView albumCardView  = (AlbumCardView) viewHolder.view;
        // Any other item type is skipped, so the reused card keeps its previous content and
        // listener.
        if (o instanceof AlbumEntity)
        {

            albumCardView.bindAlbum((AlbumEntity) o);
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

        // Focus flags are not set here, unlike the movie presenters.
        View cardView = new AlbumCardView(parent.getContext());

        return new ViewHolder(cardView);
    }

    @Override
    public void onUnbindViewHolder(ViewHolder viewHolder)
    {

        AlbumCardView cardView = (AlbumCardView) viewHolder.view;
        // Clears the image so the recycled card holds nothing from its last album.
        cardView.albumImage.setImageDrawable(null);

    }

}

/*
 * Fills GenreMusicCardView cards for a Leanback row from two kinds of item. An AddMusicEntity
 * turns the card into an add tile. A PlayListEntity is bound either as the favorites list or as a
 * regular playlist, depending on its isFavorite flag. Unbinding clears all four image slots, so a
 * reused card shows none of the previous list's images.
 */
package app.tv.presenters.music;

import android.view.View;
import android.view.ViewGroup;

import androidx.leanback.widget.Presenter;

import com.bravovex.tv.launcher.entities.pojo.AddMusicEntity;
import com.bravovex.tv.launcher.entities.pojo.PlayListEntity;
import com.bravovex.tv.launcher.views.music.GenreMusicCardView;

public class GenreMusicCardPresenter extends Presenter {

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final Object o)
    {

        GenreMusicCardView genreMusicCardView  = (GenreMusicCardView) viewHolder.view;
        // The add tile gets no long-click listener in this branch. Any item that is neither type
        // leaves the card as it was.
        if (o instanceof AddMusicEntity)
        {
            genreMusicCardView.setAddView();
        }
        else if (o instanceof PlayListEntity)
        {

            PlayListEntity playListEntity = (PlayListEntity) o;
            // A playlist whose isFavorite() returns true goes to bindFavorite; any other playlist
            // goes to bindPlayList.
            if (playListEntity.isFavorite())
            {
                genreMusicCardView.bindFavorite(playListEntity);
            }
            else
            {
                genreMusicCardView.bindPlayList(playListEntity);
            }

            viewHolder.view.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {

                    // Returning true consumes the long press on playlist cards.
                    return true;
                }
            });

        }

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {

        View cardView = new GenreMusicCardView(parent.getContext());
        return new ViewHolder(cardView);

    }

    @Override
    public void onUnbindViewHolder(ViewHolder viewHolder)
    {

        GenreMusicCardView cardView = (GenreMusicCardView) viewHolder.view;
        // All four slots are cleared, whether the card showed a playlist or the add tile.
        cardView.imageList1.setImageDrawable(null);
        cardView.imageList2.setImageDrawable(null);
        cardView.imageList3.setImageDrawable(null);
        cardView.imageList4.setImageDrawable(null);

    }

}

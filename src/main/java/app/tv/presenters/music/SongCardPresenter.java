/*
 * Presents SongEntity items as SongCardView cards. The card is built once per view holder, bound
 * with bindSong, and has its song image cleared when the holder is recycled.
 */
package app.tv.presenters.music;

import android.view.View;
import android.view.ViewGroup;

import androidx.leanback.widget.Presenter;

import com.bravovex.tv.launcher.entities.pojo.SongEntity;
import com.bravovex.tv.launcher.views.music.SongCardView;

public class SongCardPresenter extends Presenter {

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final Object o) {

        SongCardView songCardView  = (SongCardView) viewHolder.view;
        // Items that are not a SongEntity are skipped, and the card keeps its previous state.
        if (o instanceof SongEntity)
        {

            songCardView.bindSong((SongEntity) o);
            // The lambda returns true, consuming the long press.
            viewHolder.view.setOnLongClickListener(view -> true);
        }

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {

        View cardView = new SongCardView(parent.getContext());
        return new ViewHolder(cardView);
    }

    @Override
    public void onUnbindViewHolder(ViewHolder viewHolder)
    {

        SongCardView cardView = (SongCardView) viewHolder.view;
        // Releases the old song image from the reused card.
        cardView.songImage.setImageDrawable(null);

    }

}

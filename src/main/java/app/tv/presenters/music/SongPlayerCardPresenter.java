/*
 * Presents SongEntity items in SongPlayerCardView cards, each built with the MusicPlayerTypeLayout
 * this presenter holds. The cards are made non-focusable, and unbinding leaves the view untouched.
 */
package app.tv.presenters.music;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.leanback.widget.Presenter;

import com.bravovex.tv.launcher.entities.pojo.SongEntity;
import com.bravovex.tv.launcher.enums.MusicPlayerTypeLayout;
import com.bravovex.tv.launcher.views.music.SongPlayerCardView;

public class SongPlayerCardPresenter extends Presenter {

    /**
     * This field is read only in onCreateViewHolder. Changing it affects cards created afterwards,
     * not cards that already exist.
     */
    public MusicPlayerTypeLayout playerTypeLayout;

    public SongPlayerCardPresenter(MusicPlayerTypeLayout playerTypeLayout)
    {

        this.playerTypeLayout = playerTypeLayout;

    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final Object o) {

        SongPlayerCardView songPlayerCardView  = (SongPlayerCardView) viewHolder.view;
        // Items other than SongEntity are ignored, and the card keeps its earlier content.
        if (o instanceof SongEntity)
        {

            songPlayerCardView.bindSong((SongEntity) o);
            // Returning true consumes the long press.
            viewHolder.view.setOnLongClickListener(view -> true);
        }

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {

        FrameLayout cardView = new SongPlayerCardView(parent.getContext(),playerTypeLayout);
        // With focus turned off, the card itself cannot take D-pad focus.
        cardView.setFocusable(false);
        return new ViewHolder(cardView);
    }

    @Override
    public void onUnbindViewHolder(ViewHolder viewHolder)
    {

        SongPlayerCardView cardView = (SongPlayerCardView) viewHolder.view;

    }

}

/*
 * Presents library songs in SongMyLibraryCardView cards. Every item, of any type, is passed to
 * bindData, the long press is consumed, and the song image is released on unbind.
 */
package app.tv.presenters.music;

import android.view.View;
import android.view.ViewGroup;

import androidx.leanback.widget.Presenter;

import com.bravovex.tv.launcher.views.music.SongMyLibraryCardView;

public class SongMyLibraryCardPresenter extends Presenter {

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final Object o) {

        SongMyLibraryCardView songMyLibraryCardView  = (SongMyLibraryCardView) viewHolder.view;
        // No type check is made, so the raw object goes to bindData whatever its class.
        songMyLibraryCardView.bindData(o);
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

        View cardView = new SongMyLibraryCardView(parent.getContext());
        return new ViewHolder(cardView);
    }

    @Override
    public void onUnbindViewHolder(ViewHolder viewHolder)
    {

        SongMyLibraryCardView cardView = (SongMyLibraryCardView) viewHolder.view;
        // Clearing the image keeps a recycled card from holding the previous song's picture.
        cardView.songImage.setImageDrawable(null);

    }

}

/*
 * Creates YoutubePlayListCardView cards in an expanded or compact form, chosen once per presenter,
 * and clears each card's image on unbind. YoutubePlaylistEntityPresenter overrides
 * onBindViewHolder to fill cards from YoutubeEntity items.
 */
package app.ui.youtube.presenter;

import android.view.ViewGroup;

import androidx.leanback.widget.Presenter;

import com.bravovex.tv.launcher.views.youtube.YoutubePlayListCardView;

public class YoutubePlaylistPresenter extends Presenter {

    /**
     * Read only in onCreateViewHolder, so changing it affects only cards created afterwards.
     */
    public boolean expanded;

    public YoutubePlaylistPresenter(boolean expanded) {
        this.expanded = expanded;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        YoutubePlayListCardView cardView = new YoutubePlayListCardView(parent.getContext(), expanded);
        return new ViewHolder(cardView);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, Object item) {
    }

    @Override
    public void onUnbindViewHolder(Presenter.ViewHolder holder) {
        YoutubePlayListCardView cardView = (YoutubePlayListCardView) holder.view;
        // Clears the image so a reused card starts without the previous playlist's picture.
        cardView.imageView.setImageDrawable(null);
    }
}

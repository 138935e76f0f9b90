/*
 * Playlist presenter fixed to the non-expanded card form that binds YoutubeEntity items. Card
 * creation and unbinding come from YoutubePlaylistPresenter.
 */
package app.ui.youtube.presenter;

import com.bravovex.tv.launcher.entities.pojo.YoutubeEntity;
import com.bravovex.tv.launcher.views.youtube.YoutubePlayListCardView;

public class YoutubePlaylistEntityPresenter extends YoutubePlaylistPresenter {

    public YoutubePlaylistEntityPresenter() {
        // Passes false, so every card this presenter creates is built with expanded set to false.
        super(false);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, Object item) {

        final YoutubePlayListCardView cardView = (YoutubePlayListCardView) viewHolder.view;
        // Any other item type leaves the card unbound and without a listener.
        if (item instanceof YoutubeEntity) {
            YoutubeEntity channelYoutubeEntity = (YoutubeEntity) item;
            cardView.bind(channelYoutubeEntity);
            // Returning true consumes the long press.
            viewHolder.view.setOnLongClickListener(v -> {
                return true;
            });
        }
    }
}

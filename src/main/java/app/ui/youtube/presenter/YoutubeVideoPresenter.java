/*
 * Creates YoutubeVideoCardView cards in an expanded or compact form set by the constructor flag.
 * It binds them from either a YoutubeEntity or a HistoryYoutubeEntity, unwrapping the latter to
 * its video. Only direct YoutubeEntity items get the long-click listener that consumes long
 * presses. Unbinding clears the card image.
 */
package app.ui.youtube.presenter;

import android.view.ViewGroup;

import androidx.leanback.widget.Presenter;

import com.bravovex.tv.launcher.entities.pojo.HistoryYoutubeEntity;
import com.bravovex.tv.launcher.entities.pojo.YoutubeEntity;
import com.bravovex.tv.launcher.views.youtube.YoutubeVideoCardView;

public class YoutubeVideoPresenter extends Presenter {

    /**
     * Read only when a card is created, so changing it affects only cards built afterwards.
     */
    public boolean expanded;

    public YoutubeVideoPresenter(boolean expanded) {
        this.expanded = expanded;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        YoutubeVideoCardView cardView = new YoutubeVideoCardView(parent.getContext(), expanded);
        return new ViewHolder(cardView);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, Object item) {

        final YoutubeVideoCardView cardView = (YoutubeVideoCardView) viewHolder.view;
        if (item instanceof YoutubeEntity) {
            YoutubeEntity channelYoutubeEntity = (YoutubeEntity) item;
            cardView.bind(channelYoutubeEntity);
            // Returning true consumes the long press on the card.
            viewHolder.view.setOnLongClickListener(v -> {
                return true;
            });
        } else if (item instanceof HistoryYoutubeEntity) {
            YoutubeEntity channelYoutubeEntity = ((HistoryYoutubeEntity) item).getVideo();
            cardView.bind(channelYoutubeEntity);
        }
    }

    @Override
    public void onUnbindViewHolder(Presenter.ViewHolder holder) {
        YoutubeVideoCardView cardView = (YoutubeVideoCardView) holder.view;
        // Clears the thumbnail before the card is reused.
        cardView.imageView.setImageDrawable(null);
    }
}

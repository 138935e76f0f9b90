/*
 * Builds YoutubeChannelCardView cards and binds them to ChannelYoutubeEntity items; any other item
 * is left unbound. The card takes only a context at creation and gets its content from bind.
 * Unbinding clears the image drawable, so recycled cards start empty.
 */
package app.ui.youtube.presenter;

import android.view.View;
import android.view.ViewGroup;

import androidx.leanback.widget.Presenter;

import com.bravovex.tv.launcher.entities.pojo.ChannelYoutubeEntity;
import com.bravovex.tv.launcher.views.youtube.YoutubeChannelCardView;

public class YoutubeChannelPresenter extends Presenter {

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        YoutubeChannelCardView cardView = new YoutubeChannelCardView(parent.getContext());
        return new ViewHolder(cardView);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, Object item) {

        final YoutubeChannelCardView cardView = (YoutubeChannelCardView) viewHolder.view;
        // Items that are not a ChannelYoutubeEntity get neither a bind nor a long-click listener.
        if (item instanceof ChannelYoutubeEntity) {
            ChannelYoutubeEntity channelYoutubeEntity = (ChannelYoutubeEntity) item;
            cardView.bind(channelYoutubeEntity);
            // Returning true consumes the long press, so it goes to no other handler.
            viewHolder.view.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    return true;
                }
            });
        }
    }

    @Override
    public void onUnbindViewHolder(Presenter.ViewHolder holder) {
        YoutubeChannelCardView cardView = (YoutubeChannelCardView) holder.view;
        // Clears the channel image before the card is reused.
        cardView.imageView.setImageDrawable(null);
    }
}

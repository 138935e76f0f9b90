/*
 * Creates focusable EpisodeCardView cards and binds them to EpisodeEntity items for a Leanback
 * row. The card's image view is set up once, at creation, to stretch to its bounds. Binding then
 * fills the card from the episode, and unbinding clears the image drawable so a recycled card does
 * not show a previous episode's picture.
 */
package app.ui.series.presenter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.leanback.widget.Presenter;

import com.bravovex.tv.launcher.entities.pojo.EpisodeEntity;
import com.bravovex.tv.launcher.views.series.EpisodeCardView;

public class EpisodePresenter extends Presenter {

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        EpisodeCardView cardView = new EpisodeCardView(parent.getContext()) {
            @Override
            public void setSelected(boolean selected) {
                super.setSelected(selected);
            }
        };

        // Both focus flags are set so the card can take focus from the D-pad and also in touch
        // mode.
        cardView.setFocusable(true);
        cardView.setFocusableInTouchMode(true);
        cardView.imageView.setAdjustViewBounds(true);
        // FIT_XY scales the image to fill the view exactly, without keeping its aspect ratio.
        cardView.imageView.setScaleType(ImageView.ScaleType.FIT_XY);


        return new ViewHolder(cardView);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, Object item) {
        final EpisodeCardView cardView = (EpisodeCardView) viewHolder.view;
        // Items of other types are ignored and get no listener.
        if (item instanceof EpisodeEntity) {
            EpisodeEntity episode = (EpisodeEntity) item;
            cardView.bind(episode);
            // Returning true consumes the long press on the card.
            viewHolder.view.setOnLongClickListener(v -> {
                return true;
            });
        }
    }

    @Override
    public void onUnbindViewHolder(Presenter.ViewHolder holder) {
        EpisodeCardView cardView = (EpisodeCardView) holder.view;
        // Clears the image so the recycled card starts empty.
        cardView.imageView.setImageDrawable(null);
    }
}

/*
 * Creates focusable MyEpisodeCardView cards and binds them to EpisodeEntity items for a Leanback
 * row. The image view is set up once, at creation, to stretch to its bounds. Binding fills the
 * card from the episode, and unbinding clears the image drawable so a reused card does not show an
 * earlier episode's picture.
 */
package app.ui.series.presenter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.leanback.widget.Presenter;

import com.bravovex.tv.launcher.entities.pojo.EpisodeEntity;
import com.bravovex.tv.launcher.views.series.MyEpisodeCardView;

public class MyEpisodePresenter extends Presenter {

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        MyEpisodeCardView cardView = new MyEpisodeCardView(parent.getContext()) {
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
        // FIT_XY fills the view exactly, without keeping the image's aspect ratio.
        cardView.imageView.setScaleType(ImageView.ScaleType.FIT_XY);


        return new ViewHolder(cardView);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, Object item) {
        final MyEpisodeCardView cardView = (MyEpisodeCardView) viewHolder.view;
        // Any non-EpisodeEntity item leaves the card unbound and without a listener.
        if (item instanceof EpisodeEntity) {
            EpisodeEntity episode = (EpisodeEntity) item;
            cardView.bind(episode);
            // Returning true consumes the long press.
            viewHolder.view.setOnLongClickListener(v -> {
                return true;
            });
        }
    }

    @Override
    public void onUnbindViewHolder(Presenter.ViewHolder holder) {
        MyEpisodeCardView cardView = (MyEpisodeCardView) holder.view;
        // Clears the image before the card is reused.
        cardView.imageView.setImageDrawable(null);
    }
}

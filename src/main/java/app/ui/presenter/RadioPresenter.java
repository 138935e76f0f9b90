/*
 * Leanback presenter for radio channel cards: it creates focusable cards whose image stretches to
 * fill its bounds, binds only ChannelEntity items to them, and clears the image when a card is
 * recycled.
 */
package app.ui.presenter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.leanback.widget.Presenter;

import com.bravovex.tv.launcher.entities.pojo.ChannelEntity;
import com.bravovex.tv.launcher.views.radio.RadioCardView;

public class RadioPresenter extends Presenter {

    @Override
    public void onBindViewHolder(Presenter.ViewHolder holder, Object object) {
        RadioCardView cardView = (RadioCardView) holder.view;
        // Items of any other type are ignored, leaving the card's contents and listeners as they
        // were.
        if (object instanceof ChannelEntity) {
            final ChannelEntity channelEntity = (ChannelEntity) object;
            cardView.bind(channelEntity);
            // The listener returns true, consuming long presses so no other long-click action runs
            // for this card.
            holder.view.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    return true;
                }
            });
        }
    }

    @Override
    public Presenter.ViewHolder onCreateViewHolder(ViewGroup parent) {
        RadioCardView cardView = new RadioCardView(parent.getContext()) {

            @Override
            public void setSelected(boolean selected) {
                super.setSelected(selected);
            }
        };

        cardView.setFocusable(true);
        cardView.setFocusableInTouchMode(true);
        // FIT_XY scales width and height independently to fill the view, so artwork with a
        // different aspect ratio is stretched rather than cropped or letterboxed.
        cardView.imageView.setAdjustViewBounds(true);
        cardView.imageView.setScaleType(ImageView.ScaleType.FIT_XY);

        return new Presenter.ViewHolder(cardView);
    }

    /**
     * Clearing the image on unbind drops the reference to the channel artwork while the card sits
     * in the recycle pool.
     */
    @Override
    public void onUnbindViewHolder(Presenter.ViewHolder viewHolder) {
        ((RadioCardView) viewHolder.view).imageView.setImageDrawable(null);
    }
}

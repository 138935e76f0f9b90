/*
 * Builds and binds recitator cards for a Leanback row. onCreateViewHolder makes a bare
 * RecitatorCardView, onBindViewHolder fills it from a RecitatorEntity, and onUnbindViewHolder
 * clears its artist image so a recycled card does not keep the old picture.
 */
package app.ui.quran.presenter;

import android.view.View;
import android.view.ViewGroup;

import androidx.leanback.widget.Presenter;

import com.bravovex.tv.launcher.entities.pojo.RecitatorEntity;
import com.bravovex.tv.launcher.views.quran.RecitatorCardView;

public class RecitatorPresenter extends Presenter {

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        RecitatorCardView cardView = new RecitatorCardView(parent.getContext());
        return new ViewHolder(cardView);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, Object item) {
        final RecitatorCardView cardView = (RecitatorCardView) viewHolder.view;
        // Items of any other type are not bound and get no long-click listener.
        if (item instanceof RecitatorEntity) {
            RecitatorEntity recitator = (RecitatorEntity) item;
            cardView.bind(recitator);
            // Returning true marks the long press as handled, so it is consumed by the card and
            // goes to no other handler.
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
        RecitatorCardView cardView = (RecitatorCardView) holder.view;
        // Drops the image when the card leaves the row, so a reused card starts without the
        // previous recitator's picture.
        cardView.artistImage.setImageDrawable(null);
    }
}

/*
 * Builds SurahPlayerCardView cards for a Leanback row and binds each one to a SurahEntity. The
 * card is created with only the parent's context, and all of its content comes from the bind call.
 */
package app.ui.quran.presenter;

import android.view.View;
import android.view.ViewGroup;

import androidx.leanback.widget.Presenter;

import com.bravovex.tv.launcher.entities.pojo.SurahEntity;
import com.bravovex.tv.launcher.views.quran.SurahPlayerCardView;

public class SurahPlayerPresenter extends Presenter {

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        SurahPlayerCardView cardView = new SurahPlayerCardView(parent.getContext());
        return new ViewHolder(cardView);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, Object item) {
        final SurahPlayerCardView cardView = (SurahPlayerCardView) viewHolder.view;
        // Items that are not a SurahEntity are skipped, which leaves the card unbound and without
        // a long-click listener.
        if (item instanceof SurahEntity) {
            SurahEntity surah = (SurahEntity) item;
            cardView.bind(surah);
            // The listener returns true, so a long press is consumed by the card and goes no
            // further.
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
        SurahPlayerCardView cardView = (SurahPlayerCardView) holder.view;
    }
}

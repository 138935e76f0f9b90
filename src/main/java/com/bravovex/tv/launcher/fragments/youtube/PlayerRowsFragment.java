/*
 * Shows related YouTube videos from the page given to newInstance, as a single horizontal row.
 * nextItem and previousItem find the entry flagged isPlay and return its neighbour in that list. A
 * click does not play anything directly: it posts Click_Youtube_To_Play with the item's local
 * index. The rows are built in onCreateView, and only when page is set.
 */
package com.bravovex.tv.launcher.fragments.youtube;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.leanback.app.RowsFragment;
import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.HeaderItem;
import androidx.leanback.widget.ListRow;
import androidx.leanback.widget.ListRowPresenter;
import androidx.leanback.widget.OnItemViewClickedListener;
import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.Row;
import androidx.leanback.widget.RowPresenter;

import com.bravovex.tv.launcher.R;
import com.bravovex.tv.launcher.entities.pojo.YoutubeEntity;
import com.bravovex.tv.launcher.entities.responses.BasePage;

import app.event.EventBus;
import app.event.MessageEvent;
import app.ui.presenters.horizontal.HorizontalRowPresenterSpaced;
import app.ui.youtube.presenter.YoutubeVideoPresenter;

public class PlayerRowsFragment extends RowsFragment
{

    public ArrayObjectAdapter rowsAdapter;
    public ArrayObjectAdapter relatedAdapter;
    public YoutubeVideoPresenter relatedPresenter;
    /**
     * Shared by setupRows and the neighbour lookups; nextItem and previousItem need it to be
     * non-null.
     */
    public BasePage<YoutubeEntity> page;

    public static PlayerRowsFragment newInstance(BasePage<YoutubeEntity> page) {
        PlayerRowsFragment fragment = new PlayerRowsFragment();
        fragment.page = page;
        return fragment;
    }

    /**
     * Returns the entry after the first flagged item that is not last. Example with five entries:
     * a flag at index 2 returns index 3. A flag only at index 4 returns null, and so does having
     * no flag at all.
     */
    public YoutubeEntity nextItem() {
        for (int i = 0; i < page.getResult().size(); i++) {
            boolean isThis = page.getResult().get(i).isPlay();
            if (isThis) {
                if (i < page.getResult().size() - 1) {
                    return page.getResult().get(i + 1);
                }
            }
        }
        return null;
    }

    /**
     * Returns the entry before the first flagged item that is not at index 0. A flag at index 3
     * returns index 2, and a flag only at index 0 returns null.
     */
    public YoutubeEntity previousItem() {
        for (int i = 0; i < page.getResult().size(); i++) {
            boolean isThis = page.getResult().get(i).isPlay();
            if (isThis) {
                if (i > 0) {
                    return page.getResult().get(i - 1);
                }
            }
        }
        return null;
    }

    public void setupRows() {
        ListRowPresenter lrp = new HorizontalRowPresenterSpaced(1, false);
        // Shadows are turned off for the row's cards.
        lrp.setShadowEnabled(false);
        rowsAdapter = new ArrayObjectAdapter(lrp);
        relatedPresenter = new YoutubeVideoPresenter(false);
        relatedAdapter = new ArrayObjectAdapter(relatedPresenter);
        // Items are copied into relatedAdapter one by one, so later changes to page's list are not
        // shown until setupRows runs again.
        for (int i = 0; i < page.getResult().size(); i++) {
            relatedAdapter.add(page.getResult().get(i));
        }
        // Header id 0, holding the single related-videos row.
        HeaderItem item = new HeaderItem(0, getResources().getString(R.string.relatedVideos));
        ListRow listRow = new ListRow(item, relatedAdapter);
        rowsAdapter.add(listRow);
        setAdapter(rowsAdapter);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        setOnItemViewClickedListener(new ItemClickListener());

        // Installs an empty selection listener, so selecting an item does nothing.
        setOnItemViewSelectedListener((itemViewHolder, item, rowViewHolder, row) -> {});

        // Runs after super.onCreateView, so the adapter is set on a fragment whose view already
        // exists. It needs page to be non-null, which it is not after the system recreates the fragment.
        if (page != null) {
            setupRows();
        }
        return view;
    }

    public final class ItemClickListener implements OnItemViewClickedListener {

        @Override
        public void onItemClicked(Presenter.ViewHolder itemViewHolder, Object item, RowPresenter.ViewHolder rowViewHolder, Row row) {
            if (item instanceof YoutubeEntity) {
                YoutubeEntity s = (YoutubeEntity) item;
                // Posts the item's local index, not the item itself, so the receiver has to
                // resolve it against its own list.
                EventBus.instance.post(new MessageEvent("Click_Youtube_To_Play", s.getIndexLocal()));
            }
        }
    }
}

/*
 * Shows the user's episodes as one horizontal row of episode cards, titled for series or for shows
 * by the isSeries flag. onCreate builds the presenter selector and outer adapter, setupRows fills
 * the episode adapter and adds its ListRow, and then the adapter and click listener are attached.
 * A click on an episode opens no screen here; instead it posts the episode on the shared event bus
 * under a fixed tag for whatever subscribes to it.
 */
package com.bravovex.tv.launcher.fragments.Entertainment.series;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.leanback.app.RowsFragment;
import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.ClassPresenterSelector;
import androidx.leanback.widget.HeaderItem;
import androidx.leanback.widget.ListRow;
import androidx.leanback.widget.ListRowPresenter;
import androidx.leanback.widget.OnItemViewClickedListener;
import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.Row;
import androidx.leanback.widget.RowPresenter;

import com.bravovex.tv.launcher.R;
import com.bravovex.tv.launcher.entities.pojo.EpisodeEntity;

import app.ui.series.presenter.MyEpisodePresenter;
import app.ui.presenters.CenteredRowPresenter;
import app.event.EventBus;
import app.event.MessageEvent;

import java.util.List;

public class MySeriesEntertainmentFragment extends RowsFragment {
    public boolean isSeries;

    public ListRowPresenter rowPresenter;

    public ClassPresenterSelector presenterSelector;

    public ArrayObjectAdapter adapter, episodeAdapter;

    //the episodes to be displayed in the fragment
    public List<EpisodeEntity> episodes;
    /**
     * @return created fragment to display the user's episodes of series or shows
     */
    public static MySeriesEntertainmentFragment newInstance(List<EpisodeEntity> episodes,boolean isSeries) {
        MySeriesEntertainmentFragment fragment = new MySeriesEntertainmentFragment();
        // Both values are plain fields, not fragment arguments; without this factory episodes
        // stays null and isSeries stays false, so the row is empty under the shows header.
        fragment.episodes = episodes;
        fragment.isSeries = isSeries;
        return fragment;
    }

    /**
     * responsible for instantiating the adapters connected to the episode card presenters UI to be displayed
     * in the rows on the fragment screen
     */
    public void setupRows() {
        episodeAdapter = new ArrayObjectAdapter(new MyEpisodePresenter());
        // A null list is skipped, leaving an empty row; otherwise episodes keep their list order.
        if (episodes != null) {
            for (int i = 0; i < episodes.size(); i++) {
                episodeAdapter.add(episodes.get(i));
            }
        }

        String headerTitle = "";
        if(isSeries){
            headerTitle = getResources().getString(R.string.mySeriesEntertainment);
        } else {
            headerTitle = getResources().getString(R.string.myShowsEntertainment);
        }
        HeaderItem headerItem = new HeaderItem(0, headerTitle);
        ListRow row = new ListRow(episodeAdapter);
        adapter.add(row);

        rowPresenter = new CenteredRowPresenter(getResources(),2, false);
        presenterSelector.addClassPresenter(ListRow.class, rowPresenter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenterSelector = new ClassPresenterSelector();
        // adapter must exist before setupRows, which adds its row to it, and the ListRow presenter
        // is registered on the selector inside setupRows before setAdapter runs.
        adapter = new ArrayObjectAdapter(presenterSelector);

        setupRows();

        setAdapter(adapter);
        setOnItemViewClickedListener(new MySeriesItemClickListener());
    }

    /**
     * creates the rows view
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Returns the superclass view unchanged, keeping its default top padding.
        return super.onCreateView(inflater,container,savedInstanceState);
    }
    /**
     * item click listener that posts the clicked episode on the event bus
     * to show its download details
     */
    public final class MySeriesItemClickListener implements OnItemViewClickedListener {

        @Override
        public void onItemClicked(Presenter.ViewHolder itemViewHolder, Object item,
                                  RowPresenter.ViewHolder rowViewHolder, Row row) {
            if(item instanceof EpisodeEntity){
                EpisodeEntity episode=((EpisodeEntity)item);
                // The event carries the fixed tag string and the clicked episode object; items
                // that are not episodes are ignored.
                EventBus.INSTANCE.post(new MessageEvent("Download_Details_Episode_Entertainment_Tag",episode));
            }
        }
    }
}

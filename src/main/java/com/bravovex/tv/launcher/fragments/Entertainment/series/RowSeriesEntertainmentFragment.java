/*
 * Builds one horizontal row of series or show cards for the entertainment screen. isSeries picks
 * between series and show wording, and the entertainment type picks the header and whether a
 * trailing more card appears. onCreate creates the presenter selector and outer adapter, setupRows
 * fills the series adapter and adds its ListRow, and the adapter and click listener are attached
 * afterwards. Clicking the more card opens the full series or show list, and clicking a series
 * opens its details.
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
import com.bravovex.tv.launcher.entities.pojo.MoreEntity;
import com.bravovex.tv.launcher.entities.pojo.MovieEntity;
import com.bravovex.tv.launcher.entities.pojo.SeriesEntity;
import com.bravovex.tv.launcher.enums.EntertainmentType;
import com.bravovex.tv.launcher.enums.SeriesTypeEnum;

import app.ui.series.presenter.RowSeriesEntertainmentPresenter;
import app.ui.presenters.CenteredRowPresenter;
import app.binding2.IntentLauncher;

import java.util.List;

public class RowSeriesEntertainmentFragment extends RowsFragment {
    //default entertainment type
    public EntertainmentType type = EntertainmentType.HOT_MOVIES;

    /**
     * Drives both the wording of titles and the list type opened by the more card.
     */
    public boolean isSeries;

    public ListRowPresenter rowPresenter;

    public ClassPresenterSelector presenterSelector;

    public ArrayObjectAdapter adapter, seriesAdapter;

    //the series to be displayed in the fragment
    public List<SeriesEntity> seriesList;
    /**
     * @return created fragment to display series or shows entertainment according to type
     */
    public static RowSeriesEntertainmentFragment newInstance(List<SeriesEntity> seriesList, EntertainmentType type,boolean isSeries) {
        RowSeriesEntertainmentFragment fragment = new RowSeriesEntertainmentFragment();
        fragment.seriesList = seriesList;
        fragment.type = type;
        // Fields are set directly, not through fragment arguments; a fragment built without this
        // factory has a null list, type HOT_MOVIES and isSeries false, so it shows only a more
        // card titled for shows under the hot shows header.
        fragment.isSeries = isSeries;
        return fragment;
    }

    /**
     * responsible for instantiating the adapters connected to the series card presenters UI to be displayed
     * in the rows on the fragment screen (according to the entertainment type)
     */
    public void setupRows() {
        seriesAdapter = new ArrayObjectAdapter(new RowSeriesEntertainmentPresenter());
        if (seriesList != null) {
            for (int i = 0; i < seriesList.size(); i++) {
                seriesAdapter.add(seriesList.get(i));
            }
        }

        // The more card is a MoreEntity typed as MovieEntity, so the series adapter holds two
        // kinds of items and its presenter receives both.
        MovieEntity moreSeries = new MoreEntity();
        if(isSeries){
            moreSeries.setTitle(getActivity().getString(R.string.MoreSeries));
        } else {
            moreSeries.setTitle(getActivity().getString(R.string.MoreShows));
        }

        String headerTitle = "";

        // Example: type NEW_MOVIES with isSeries false gives the new shows header and appends the
        // more card titled for shows, whose click opens the list with SeriesTypeEnum.Show.
        if (type == EntertainmentType.HOT_MOVIES) {
            if(isSeries){
                headerTitle = getResources().getString(R.string.hotSeriesEntertainment);
            } else {
                headerTitle = getResources().getString(R.string.hotShowsEntertainment);
            }
            seriesAdapter.add(moreSeries);
        } else if (type == EntertainmentType.NEW_MOVIES) {
            if(isSeries){
                headerTitle = getResources().getString(R.string.newSeriesEntertainment);
            } else {
                headerTitle = getResources().getString(R.string.newShowsEntertainment);
            }
            seriesAdapter.add(moreSeries);
        }
        // Types other than hot and new, MY_MOVIES among them, arrive here with an empty title and
        // no more card.
        HeaderItem headerItem = new HeaderItem(0, headerTitle);
        ListRow row = new ListRow(seriesAdapter);
        adapter.add(row);

        rowPresenter = new CenteredRowPresenter(getResources(),2, false);
        presenterSelector.addClassPresenter(ListRow.class, rowPresenter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both are created before setupRows, which adds the row to adapter and registers the
        // ListRow presenter on presenterSelector.
        presenterSelector = new ClassPresenterSelector();
        adapter = new ArrayObjectAdapter(presenterSelector);

        setupRows();

        setAdapter(adapter);
        setOnItemViewClickedListener(new SeriesItemClickListener());
    }

    /**
     * creates the rows view
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater,container,savedInstanceState);
    }
    /**
     * item click listener that opens all series or shows for the more item,
     * or the details of the clicked series
     */
    public final class SeriesItemClickListener implements OnItemViewClickedListener {

        @Override
        public void onItemClicked(Presenter.ViewHolder itemViewHolder, Object item,
                                  RowPresenter.ViewHolder rowViewHolder, Row row) {
            // The more card is matched by its MoreEntity class and opens the series list as Series
            // or Show according to isSeries.
            if(item instanceof MoreEntity){
                IntentLauncher.openSeries(getActivity(), isSeries?SeriesTypeEnum.Series:SeriesTypeEnum.Show);
            } else if (item instanceof SeriesEntity) {
                IntentLauncher.openSeriesDetails(getActivity(), (SeriesEntity) item);
            }
        }
    }
}

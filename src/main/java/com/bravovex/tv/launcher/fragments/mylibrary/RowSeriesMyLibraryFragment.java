/*
 * Builds a vertical stack of horizontal series rows, one per MediaList, choosing header text and
 * card presenter from the list's type code and ending each row with a "more" card. onCreate
 * creates the presenter selector and row adapter, replaces a null list with an empty one, fills
 * the rows through setupRows, then sets the adapter and click listener. Favourite lists use a
 * series card presenter, while history and rented lists use an episode card presenter.
 */
package com.bravovex.tv.launcher.fragments.mylibrary;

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
import com.bravovex.tv.launcher.entities.pojo.MediaList;
import com.bravovex.tv.launcher.entities.pojo.MoreEntity;
import com.bravovex.tv.launcher.entities.pojo.MovieEntity;
import com.bravovex.tv.launcher.entities.pojo.SeasonEntity;

import app.ui.presenter.MyLibraryPresenter;
import app.ui.presenters.TopPaddedRowPresenter;
import app.ui.series.presenter.RowEpisodeMyLibraryPresenter;
import app.ui.series.presenter.RowSeriesMyLibraryPresenter;

import java.util.ArrayList;
import java.util.List;

public class RowSeriesMyLibraryFragment extends RowsFragment {

    /**
     * Type codes 0 to 3 select the MyFavoriteSeries, MyHistorySeries, MyRentedSeries and
     * MyListsSeries headers.
     */
    public List<MediaList> mediaLists;
    public ArrayObjectAdapter rowsAdapter;
    /**
     * Replaced for each list; each ListRow keeps its own adapter, so after setupRows this field
     * holds only the last row's.
     */
    public ArrayObjectAdapter itemsAdapter;
    public ClassPresenterSelector presenterSelector;
    public ListRowPresenter rowPresenter;

    public RowSeriesMyLibraryFragment() {

    }

    /**
     * mediaLists is assigned directly and is iterated by setupRows in onCreate. If it is null
     * there, as after recreation, no rows are built.
     */
    public static RowSeriesMyLibraryFragment newInstance(final List<MediaList> list) {

        RowSeriesMyLibraryFragment fragment = new RowSeriesMyLibraryFragment();
        fragment.mediaLists = list;
        return fragment;
    }

    /**
     * Depends on onCreate having created presenterSelector and rowsAdapter, and on an attached
     * activity for strings. Types 0 to 3 get a new items adapter; the default branch only clears
     * the header name.
     */
    public void setupRows() {

        String headerName = "";

        for (int i = 0; i < mediaLists.size(); i++) {

            switch (mediaLists.get(i).getType()) {
                case 0:
                    headerName = getResources().getString(R.string.MyFavoriteSeries);
                    // Type 0 shows series cards; types 1 and 2 below share the episode presenter,
                    // and type 3 uses MyLibraryPresenter.
                    itemsAdapter = new ArrayObjectAdapter(new RowSeriesMyLibraryPresenter());
                    break;
                case 1:
                    headerName = getResources().getString(R.string.MyHistorySeries);
                    itemsAdapter = new ArrayObjectAdapter(new RowEpisodeMyLibraryPresenter());
                    break;

                case 2:
                    headerName = getResources().getString(R.string.MyRentedSeries);
                    itemsAdapter = new ArrayObjectAdapter(new RowEpisodeMyLibraryPresenter());
                    break;

                case 3:
                    headerName = getResources().getString(R.string.MyListsSeries);
                    itemsAdapter = new ArrayObjectAdapter(new MyLibraryPresenter());
                    break;

                default:
                    headerName = "";
                    break;
            }

            // Header ids follow list order, starting at 0.
            HeaderItem headerItem = new HeaderItem(i, headerName);

            for (int j = 0; j < mediaLists.get(i).getItems().size(); j++) {
                itemsAdapter.add(mediaLists.get(i).getItems().get(j));
            }

            // add entity to go to more entities
            MovieEntity moreSeriesEntity = new MoreEntity();
            moreSeriesEntity.setTitle(getActivity().getString(R.string.MoreSeries));
            itemsAdapter.add(moreSeriesEntity);

            ListRow row = new ListRow(headerItem, itemsAdapter);
            rowsAdapter.add(row);
        }

        // Unlike the music rows, the shadow stays at the presenter's default. Registered before
        // setAdapter in onCreate, so every ListRow resolves to it when bound.
        rowPresenter = new TopPaddedRowPresenter(getResources(), 2, false);
        presenterSelector.addClassPresenter(ListRow.class, rowPresenter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        presenterSelector = new ClassPresenterSelector();
        // The row adapter resolves each row's presenter by its class through the selector.
        rowsAdapter = new ArrayObjectAdapter(presenterSelector);
        if (mediaLists == null) {
            mediaLists = new ArrayList<>();
        }
        setupRows();
        setAdapter(rowsAdapter);
        setOnItemViewClickedListener(new ClickListener());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // Only the top padding is zeroed; the other sides keep the superclass values.
        view.setPadding(view.getPaddingLeft(), 0, view.getPaddingRight(), view.getPaddingBottom());

        return view;
    }

    public final class ClickListener implements OnItemViewClickedListener {
        @Override
        public void onItemClicked(Presenter.ViewHolder itemViewHolder, Object item, RowPresenter.ViewHolder rowViewHolder, Row row) {

            if (item instanceof SeasonEntity) {





            } else if (item instanceof EpisodeEntity) {





            }
        }
    }
}

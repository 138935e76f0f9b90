/*
 * Builds a vertical stack of horizontal music rows, one per MediaList, with the header and card
 * presenter chosen by the list's type code and a trailing "more" card. onCreate creates the
 * presenter selector and row adapter, swaps a null list for an empty one, fills the rows through
 * setupRows, then installs the adapter and a click listener. The row presenter is set up as in the
 * movie and series library rows, except that its shadow is turned off.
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
import com.bravovex.tv.launcher.entities.pojo.MediaList;
import com.bravovex.tv.launcher.entities.pojo.MoreEntity;
import com.bravovex.tv.launcher.entities.pojo.MovieEntity;
import com.bravovex.tv.launcher.entities.pojo.SeasonEntity;
import com.bravovex.tv.launcher.entities.pojo.SongEntity;

import app.tv.presenters.music.SongMyLibraryCardPresenter;
import app.ui.presenter.MyLibraryPresenter;
import app.ui.presenters.TopPaddedRowPresenter;

import java.util.ArrayList;
import java.util.List;

public class RowMusicMyLibraryFragment extends RowsFragment {

    /**
     * Type codes 0 to 2 select the MyFavoriteSongs, MyHistorySongs and MyListsSongs headers; code
     * 2 uses MyLibraryPresenter, while the other two use the song card presenter.
     */
    public List<MediaList> mediaLists;
    public ArrayObjectAdapter rowsAdapter;
    /**
     * Replaced for each list in setupRows; each ListRow holds its own adapter, so afterwards this
     * field refers only to the last row's.
     */
    public ArrayObjectAdapter itemsAdapter;
    public ClassPresenterSelector presenterSelector;
    public ListRowPresenter rowPresenter;

    public RowMusicMyLibraryFragment() {

    }

    /**
     * mediaLists is assigned directly and is iterated by setupRows in onCreate. If it is null
     * there, as after recreation, no rows are built.
     */
    public static RowMusicMyLibraryFragment newInstance(final List<MediaList> list) {

        RowMusicMyLibraryFragment fragment = new RowMusicMyLibraryFragment();
        fragment.mediaLists = list;
        return fragment;
    }

    /**
     * Must run after onCreate has created presenterSelector and rowsAdapter, and while attached to
     * an activity. Types 0 to 2 create a new items adapter; the default branch only clears the
     * header name.
     */
    public void setupRows() {

        String headerName = "";

        for (int i = 0; i < mediaLists.size(); i++) {

            switch (mediaLists.get(i).getType()) {
                case 0:
                    headerName = getResources().getString(R.string.MyFavoriteSongs);
                    itemsAdapter = new ArrayObjectAdapter(new SongMyLibraryCardPresenter());
                    break;
                case 1:
                    headerName = getResources().getString(R.string.MyHistorySongs);
                    itemsAdapter = new ArrayObjectAdapter(new SongMyLibraryCardPresenter());
                    break;

                case 2:
                    headerName = getResources().getString(R.string.MyListsSongs);
                    itemsAdapter = new ArrayObjectAdapter(new MyLibraryPresenter());
                    break;

                default:
                    headerName = "";
                    break;
            }

            // Header ids follow list order, starting at 0 for the first list.
            HeaderItem headerItem = new HeaderItem(i, headerName);

            for (int j = 0; j < mediaLists.get(i).getItems().size(); j++) {
                itemsAdapter.add(mediaLists.get(i).getItems().get(j));
            }

            // add entity to go to more entities
            MovieEntity moreMusicEntity = new MoreEntity();
            moreMusicEntity.setTitle(getActivity().getString(R.string.MoreMusic));
            itemsAdapter.add(moreMusicEntity);

            ListRow row = new ListRow(headerItem, itemsAdapter);
            rowsAdapter.add(row);
        }

        // Registered before setAdapter in onCreate, so every ListRow resolves to this presenter
        // when bound.
        rowPresenter = new TopPaddedRowPresenter(getResources(), 2, false);
        rowPresenter.setShadowEnabled(false);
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

        // Zeroes only the top padding and keeps the superclass values on the other three sides.
        view.setPadding(view.getPaddingLeft(), 0, view.getPaddingRight(), view.getPaddingBottom());

        return view;
    }

    public final class ClickListener implements OnItemViewClickedListener {
        @Override
        public void onItemClicked(Presenter.ViewHolder itemViewHolder, Object item, RowPresenter.ViewHolder rowViewHolder, Row row) {

            if (item instanceof SeasonEntity) {





            } else if (item instanceof SongEntity) {





            }
        }
    }
}

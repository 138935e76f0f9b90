/*
 * Builds a vertical stack of horizontal movie rows, one per MediaList, each with a header and card
 * presenter chosen by the list's type code and a trailing "more" card. onCreate creates the
 * presenter selector and row adapter, replaces a null list with an empty one, fills the rows
 * through setupRows, then installs the adapter and click listener. Clicks open the movies screen
 * for the "more" card or the details screen for a movie.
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

import app.binding2.IntentLauncher;
import app.tv.presenters.movies.MyLibraryMovieCardPresenter;
import app.ui.presenter.MyLibraryPresenter;
import app.ui.presenters.TopPaddedRowPresenter;

import java.util.ArrayList;
import java.util.List;

public class RowMoviesMyLibraryFragment extends RowsFragment {

    /**
     * Type codes 0 to 3 select the MyFavoriteMovie, MyHistoryMovie, MyRentedMovie and MyListsMovie
     * headers; code 3 uses MyLibraryPresenter instead of the movie card presenter.
     */
    public List<MediaList> mediaLists;
    public ArrayObjectAdapter rowsAdapter;
    /**
     * Reassigned for each list in setupRows; each ListRow keeps its own adapter, so afterwards
     * this field points only at the last row's.
     */
    public ArrayObjectAdapter itemsAdapter;
    public ClassPresenterSelector presenterSelector;
    public ListRowPresenter rowPresenter;

    public RowMoviesMyLibraryFragment() {

    }

    /**
     * mediaLists is assigned directly and is iterated by setupRows in onCreate. If it is null
     * there, as after recreation, no rows are built.
     */
    public static RowMoviesMyLibraryFragment newInstance(final List<MediaList> list) {

        RowMoviesMyLibraryFragment fragment = new RowMoviesMyLibraryFragment();
        fragment.mediaLists = list;

        return fragment;
    }

    /**
     * Needs presenterSelector and rowsAdapter from onCreate, plus an attached activity for
     * strings. Types 0 to 3 get a fresh items adapter; the default branch only clears the header
     * name.
     */
    public void setupRows() {

        String headerName = "";

        for (int i = 0; i < mediaLists.size(); i++) {
            switch (mediaLists.get(i).getType()) {
                case 0:
                    headerName = getResources().getString(R.string.MyFavoriteMovie);
                    itemsAdapter = new ArrayObjectAdapter(new MyLibraryMovieCardPresenter());
                    break;
                case 1:
                    headerName = getResources().getString(R.string.MyHistoryMovie);
                    itemsAdapter = new ArrayObjectAdapter(new MyLibraryMovieCardPresenter());
                    break;

                case 2:
                    headerName = getResources().getString(R.string.MyRentedMovie);
                    itemsAdapter = new ArrayObjectAdapter(new MyLibraryMovieCardPresenter());
                    break;

                case 3:
                    headerName = getResources().getString(R.string.MyListsMovie);
                    itemsAdapter = new ArrayObjectAdapter(new MyLibraryPresenter());
                    break;

                default:
                    headerName = "";
                    break;
            }

            // The header id is the list's position, so headers are numbered 0, 1, 2 in list order.
            HeaderItem headerItem = new HeaderItem(i, headerName);

            for (int j = 0; j < mediaLists.get(i).getItems().size(); j++) {
                itemsAdapter.add(mediaLists.get(i).getItems().get(j));
            }

            // Assigning a MoreEntity to a MovieEntity variable means MoreEntity is a MovieEntity
            // subtype, which is why ClickListener tests for MoreEntity first. Every row ends with
            // this card, even the row of an empty list.
            MovieEntity moreMoviesEntity = new MoreEntity();
            moreMoviesEntity.setTitle(getActivity().getString(R.string.MoreMovies));
            itemsAdapter.add(moreMoviesEntity);

            ListRow row = new ListRow(headerItem, itemsAdapter);

            rowsAdapter.add(row);
        }

        // Registered after the rows are added but before setAdapter in onCreate, so the selector
        // resolves every ListRow to this presenter when rows are bound.
        rowPresenter = new TopPaddedRowPresenter(getResources(), 2, false);
        presenterSelector.addClassPresenter(ListRow.class, rowPresenter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        presenterSelector = new ClassPresenterSelector();
        // The row adapter picks each row's presenter by class through the selector.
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
        // Only the top padding is removed; left, right and bottom keep the values the superclass
        // set.
        view.setPadding(view.getPaddingLeft(), 0, view.getPaddingRight(), view.getPaddingBottom());
        return view;
    }


    /**
     * Order matters: the MoreEntity branch must come before the MovieEntity one, because a
     * MoreEntity also passes the MovieEntity check. A MediaList item only prints a console line.
     */
    public final class ClickListener implements OnItemViewClickedListener {
        @Override
        public void onItemClicked(Presenter.ViewHolder itemViewHolder, Object item, RowPresenter.ViewHolder rowViewHolder, Row row) {

            if (item instanceof MoreEntity) {
                IntentLauncher.openMoviesBare(getActivity());

            } else if (item instanceof MovieEntity) {
                MovieEntity movie = (MovieEntity) item;
                IntentLauncher.openMovieDetails(getActivity(), movie);

            } else if (item instanceof MediaList){
                System.out.println("... . . . .. . . . . press on Movie List ");
            }

        }
    }
}

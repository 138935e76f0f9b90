/*
 * Builds a single horizontal row of movie cards for the entertainment screen from the list given
 * to newInstance, shown through a centered row presenter. onCreate creates the presenter selector
 * and the outer adapter first. setupRows then fills the movie adapter and adds one ListRow, and
 * only after that are the adapter and click listener attached. The entertainment type picks the
 * header title and decides whether a trailing more card is appended. Clicking that card opens the
 * full movie list, while clicking a movie opens its details.
 */
package com.bravovex.tv.launcher.fragments.Entertainment.mvoies;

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
import com.bravovex.tv.launcher.enums.EntertainmentType;

import app.tv.presenters.movies.EntertainmentCardPresenter;
import app.ui.presenters.CenteredRowPresenter;
import app.binding2.IntentLauncher;

import java.util.List;

public class RowMoviesEntertainmentFragment extends RowsFragment {
    //default entertainment type
    public EntertainmentType type = EntertainmentType.HOT_MOVIES;

    public ListRowPresenter rowPresenter;

    public ClassPresenterSelector presenterSelector;

    public ArrayObjectAdapter adapter, movieAdapter;

    //the movies to be displayed in the fragment
    public List<MovieEntity> movies;

    /**
     * @return created fragment to display movies entertainment according to type
     */
    public static RowMoviesEntertainmentFragment newInstance(List<MovieEntity> movies, EntertainmentType type) {
        RowMoviesEntertainmentFragment fragment = new RowMoviesEntertainmentFragment();
        // Both values are plain fields, not fragment arguments, so a fragment created without this
        // factory keeps movies null and type at HOT_MOVIES; setupRows then shows a row holding
        // only the more card.
        fragment.movies = movies;
        fragment.type = type;
        return fragment;
    }

    /**
     * responsible for instantiating the adapters connected to the card presenters UI to be displayed
     * in the rows on the fragment screen (according to the entertainment type)
     */
    public void setupRows() {
        movieAdapter = new ArrayObjectAdapter(new EntertainmentCardPresenter());
        if (movies != null) {
            for (int i = 0; i < movies.size(); i++) {
                movieAdapter.add(movies.get(i));
            }
        }

        // The more card is a MoreEntity typed as MovieEntity, so it shares the adapter and
        // presenter with the movies; it is built for every type but added only for hot and new.
        MovieEntity moreMovies = new MoreEntity();
        moreMovies.setTitle(getActivity().getString(R.string.MoreMovies));

        String headerTitle = "";

        if (type == EntertainmentType.HOT_MOVIES) {
            headerTitle = getResources().getString(R.string.hotMoviesEntertainment);
            movieAdapter.add(moreMovies);
        } else if (type == EntertainmentType.NEW_MOVIES) {
            headerTitle = getResources().getString(R.string.newMoviesEntertainment);
            movieAdapter.add(moreMovies);
        } else if (type == EntertainmentType.MY_MOVIES) {
            // My movies gets a header but no more card, so its row ends at the last movie; any
            // other type leaves the title empty and adds no more card.
            headerTitle = getResources().getString(R.string.myMoviesEntertainment);
        }
        HeaderItem headerItem = new HeaderItem(0, headerTitle);
        ListRow row = new ListRow(movieAdapter);
        adapter.add(row);

        rowPresenter = new CenteredRowPresenter(getResources(),2, false);
        presenterSelector.addClassPresenter(ListRow.class, rowPresenter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenterSelector = new ClassPresenterSelector();
        // Both must exist before setupRows, which adds its row to adapter and registers the
        // ListRow presenter on presenterSelector.
        adapter = new ArrayObjectAdapter(presenterSelector);

        setupRows();

        setAdapter(adapter);
        setOnItemViewClickedListener(new MoviesItemClickListener());
    }

    /**
     * creates the rows view and removes its top padding
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater,container,savedInstanceState);
        // Only the top padding is zeroed; left, right and bottom keep the values the superclass
        // set.
        view.setPadding(view.getPaddingLeft(), 0, view.getPaddingRight(),view.getPaddingBottom());
        return view;
    }
    /**
     * item click listener that opens all movies for the more item,
     * or the details of the clicked movie
     */
    public final class MoviesItemClickListener implements OnItemViewClickedListener {

        @Override
        public void onItemClicked(Presenter.ViewHolder itemViewHolder, Object item,
                                  RowPresenter.ViewHolder rowViewHolder, Row row) {
            // MoreEntity is tested first because it is also a MovieEntity; in the other order the
            // more card would open movie details instead of the full list.
            if(item instanceof MoreEntity){
                IntentLauncher.openMoviesBare(getActivity());
            } else if (item instanceof MovieEntity) {
                IntentLauncher.openMovieDetails(getActivity(), (MovieEntity) item);
            }
        }
    }
}

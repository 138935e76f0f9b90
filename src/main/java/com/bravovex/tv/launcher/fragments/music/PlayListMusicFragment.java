/*
 * Shows the playlists of a GenresMusicPage in a four-column Leanback grid. onCreate builds the
 * adapter, runs setupGrid for the presenter, spinner layer and listeners, and attaches the
 * background. It then adds the page's genre list when that list is present and non-empty.
 * Selecting a card near the end of that list posts a pagination event for the next page, sets
 * loading and shows the spinner, provided nothing is loading and currentPage is below
 * getCountPages. Clicking a playlist opens the music player with the genres origin value.
 */
package com.bravovex.tv.launcher.fragments.music;

import app.binding2.OverlayUtils;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.leanback.app.BackgroundManager;
import androidx.leanback.app.VerticalGridFragment;
import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.OnItemViewClickedListener;
import androidx.leanback.widget.OnItemViewSelectedListener;
import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.Row;
import androidx.leanback.widget.RowPresenter;
import androidx.leanback.widget.VerticalGridPresenter;

import com.bravovex.tv.launcher.entities.pojo.PlayListEntity;
import com.bravovex.tv.launcher.entities.responses.GenresMusicPage;
import com.bravovex.tv.launcher.enums.MusicPlayerTypeLayout;

import app.event.EventBus;
import app.event.MessageEvent;
import app.tv.presenters.music.GenreMusicCardPresenter;
import app.ui.presenters.grid.ResourceGridPresenterCopy;
import app.binding2.IntentLauncher;

public class PlayListMusicFragment extends VerticalGridFragment implements View.OnFocusChangeListener {

    public static String TAG = "PlayListMusicFragment_Tag";


    /**
     * Unlike the other music grids, this holds a GenresMusicPage, whose items come from getGenres
     * and whose page total comes from getCountPages.
     */
    public GenresMusicPage page;
    public ProgressBar progressBar;
    /**
     * Set to true when a next-page event is posted; while it is true, later selections post
     * nothing.
     */
    public Boolean loading = false;
    public ArrayObjectAdapter adapter = new ArrayObjectAdapter(new GenreMusicCardPresenter());
    /**
     * True when the last selected card's position is below 4, the top row of the grid.
     */
    public Boolean inFirstRow = true;

    public PlayListMusicFragment() {
    }

    /**
     * Stores the page without checks; onCreate copes with a null page or a null genre list by
     * leaving the grid empty.
     */
    public static PlayListMusicFragment newInstance(GenresMusicPage page) {
        PlayListMusicFragment newFragment = new PlayListMusicFragment();
        newFragment.page = page;
        return newFragment;
    }

    public final void setupBackground() {
        BackgroundManager manager = BackgroundManager.getInstance(getActivity());
        if (!manager.isAttached())
            manager.attach(getActivity().getWindow());
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
    }

    public final void setupGrid() {
        // The column count matches the threshold of 4 used for inFirstRow.
        final int columns = 4;
        VerticalGridPresenter presenter = new ResourceGridPresenterCopy(getActivity(), 4, false);
        presenter.setNumberOfColumns(columns);
        presenter.setShadowEnabled(false);
        setGridPresenter(presenter);

        // Runs the entrance transition half a second after the grid is configured; onCreate
        // prepares it first only when there is no saved state.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                startEntranceTransition();
            }
        }, 500);

        // used for pagination
        progressBar = new ProgressBar(getActivity(), null, android.R.attr.progressBarStyleLarge);
        // The spinner is placed in a full-screen layer added to the activity, at the bottom
        // centre; onDestroy takes it off again.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(100, 100);
        progressBar.setLayoutParams(params);
        progressBar.setVisibility(View.GONE);
        RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        RelativeLayout mainLayout = new RelativeLayout(getActivity());
        mainLayout.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        mainLayout.addView(progressBar);
        getActivity().addContentView(mainLayout, params2);

        setOnItemViewClickedListener(new PlayListMusicFragment.PlayListClickListener());
        setOnItemViewSelectedListener(new PlayListSelectionListener());
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter = new ArrayObjectAdapter(new GenreMusicCardPresenter());
        setAdapter(adapter);
        if (savedInstanceState == null) {
            prepareEntranceTransition();
        }
        setupGrid();
        setupBackground();
        if (page != null && page.getGenres() != null && page.getGenres().size() > 0) adapter.addAll(0, page.getGenres());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // The spinner layer sits in the activity's content, outside this fragment's view, so it is
        // taken off explicitly.
        OverlayUtils.removeOverlayOf(progressBar);
        super.onDestroy();
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {

    }
    public final class PlayListClickListener implements OnItemViewClickedListener {
        @Override
        public void onItemClicked(Presenter.ViewHolder itemViewHolder, Object item, RowPresenter.ViewHolder rowViewHolder, Row row) {
            // Other item types are ignored; the playlist goes to the player tagged with the genres
            // origin.
            if (item instanceof PlayListEntity) {
                IntentLauncher.openMusicPlayer(getActivity(), item, MusicPlayerTypeLayout.CAME_FROM_GENRES.value);
            }
        }
    }

    public final class PlayListSelectionListener implements OnItemViewSelectedListener {
        @Override
        public void onItemSelected(Presenter.ViewHolder itemViewHolder, Object item, RowPresenter.ViewHolder rowViewHolder, Row row) {
            if (item instanceof PlayListEntity) {
                int position = adapter.indexOf(item);

                // Adapter positions equal indexes into getGenres because onCreate adds that list
                // at position 0. With 8 loaded, positions 3 and up request currentPage + 1, since
                // 3 + 5 = 8.
                if (!loading && page.getCurrentPage() < page.getCountPages() && (position + 5) >= (page.getGenres().size()) ) {
                    EventBus.instance.post(new MessageEvent("Download_Artist_Music_Pagination_Tag", (page.getCurrentPage() + 1)));
                    loading = true;
                    progressBar.setVisibility(View.VISIBLE);
                }

                if (position >= 4) inFirstRow = false;
                else inFirstRow = true;
            }
        }
    }
}

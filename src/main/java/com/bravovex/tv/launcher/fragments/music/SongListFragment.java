/*
 * Shows a paged list of songs in a five-column Leanback grid, loads further pages as the user
 * nears the end, and opens the player on a click. onCreate builds the adapter, runs setupGrid and
 * setupBackground, then inserts the page stored by newInstance. SongSelectionListener posts a
 * next-page event and sets loading until appendPage or hideProgress clears it. On a click,
 * SongClickListener copies page, and pageAround trims the copy to a window of at most 50 songs
 * around the clicked one and reports where that song lands. The trimmed page and that position go
 * to the player with the songs origin value.
 */
package com.bravovex.tv.launcher.fragments.music;

import app.binding2.OverlayUtils;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Pair;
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

import com.bravovex.tv.launcher.entities.pojo.SongEntity;
import com.bravovex.tv.launcher.entities.responses.BasePage;
import com.bravovex.tv.launcher.enums.MusicPlayerTypeLayout;

import app.event.EventBus;
import app.event.MessageEvent;
import app.tv.presenters.music.SongCardPresenter;
import app.ui.presenters.grid.ResourceGridPresenterCopy;
import app.binding2.IntentLauncher;

import java.util.ArrayList;
import java.util.List;

public class SongListFragment extends VerticalGridFragment implements View.OnFocusChangeListener {

    public static String TAG = "SongListFragment_Tag";


    /**
     * Its result list matches the adapter's order, so adapter positions are also indexes into it;
     * pageAround and the click listener rely on that.
     */
    public BasePage<SongEntity> page;
    public ProgressBar progressBar;
    /**
     * True from a posted next-page event until appendPage or hideProgress runs, and it blocks
     * further requests meanwhile.
     */
    public Boolean loading = false;
    public ArrayObjectAdapter adapter = new ArrayObjectAdapter(new SongCardPresenter());
    public Boolean inFirstRow = true;

    public SongListFragment() {
    }

    public static SongListFragment newInstance(BasePage<SongEntity> page) {
        SongListFragment newFragment = new SongListFragment();
        newFragment.page = page;
        return newFragment;
    }

    /**
     * Grows page and adapter together: with 25 songs loaded and 25 arriving, the new songs take
     * positions 25 to 49. It requires onCreate to have run, as adapter and progressBar are not
     * checked.
     */
    public void appendPage(BasePage<SongEntity> page) {
        int startIndex = this.page.getResult().size();
        this.page.getResult().addAll(page.getResult());
        this.adapter.addAll(startIndex, page.getResult());
        this.page.setCurrentPage(page.getCurrentPage());
        this.page.setPageCount(page.getPageCount());
        this.progressBar.setVisibility(View.GONE);
        this.loading = false;
    }

    // Cuts the list to a window of songs around the given index and returns the index within that window
    public Pair<BasePage<SongEntity>, Integer> pageAround(BasePage<SongEntity> p, int index) {
        List<SongEntity> songs = new ArrayList<>();
        int start = Math.max(index - 25, 0);
        // (index + 50) - (index - start) reduces to start + 50, capped at the list size. Near the
        // end, for example index 95 of 100, the window is 70 to 99, only 30 songs.
        int end = Math.min((index + 50) - (index - start), p.getResult().size());
        int newIndex = 0;

        for (int i = start; i < index; i++) {
            songs.add(p.getResult().get(i));
        }

        newIndex = songs.size();

        for (int i = index; i < end; i++) {
            songs.add(p.getResult().get(i));
        }

        // currentPage becomes the number of pages needed to reach end, rounding up; integer
        // division by a page size of zero throws ArithmeticException.
        p.setCurrentPage(end / p.getPageSize() + (end % p.getPageSize()  == 0 ? 0 : 1));
        p.setResult(songs);

        return new Pair<>(p, newIndex);
    }

    public final void setupBackground() {
        BackgroundManager manager = BackgroundManager.getInstance(getActivity());
        if (!manager.isAttached())
            manager.attach(getActivity().getWindow());
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
    }

    /**
     * Ends a pending request without new songs; before setupGrid there is no spinner and the call
     * changes nothing.
     */
    public void hideProgress() {
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
            loading = false;
        }
    }

    public final void setupGrid() {
        // Five columns, matching the top-row test in SongSelectionListener.
        final int columns = 5;
        VerticalGridPresenter presenter = new ResourceGridPresenterCopy(getActivity(), 4, false);
        presenter.setNumberOfColumns(columns);
        presenter.setShadowEnabled(false);
        setGridPresenter(presenter);

        new Handler().postDelayed(() -> startEntranceTransition(), 500);

        // used for pagination
        progressBar = new ProgressBar(getActivity(), null, android.R.attr.progressBarStyleLarge);
        // The pagination spinner sits in a full-screen layer on the activity, at the bottom
        // centre. onDestroy takes the layer off again.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(100, 100);
        progressBar.setLayoutParams(params);
        progressBar.setVisibility(View.GONE);
        RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        RelativeLayout mainLayout = new RelativeLayout(getActivity());
        mainLayout.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        mainLayout.addView(progressBar);
        getActivity().addContentView(mainLayout, params2);


        setOnItemViewClickedListener(new SongClickListener());
        setOnItemViewSelectedListener(new SongSelectionListener());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter = new ArrayObjectAdapter(new SongCardPresenter());
        setAdapter(adapter);
        // Only a fresh start prepares the entrance transition that setupGrid's delayed call
        // starts.
        if (savedInstanceState == null) {
            prepareEntranceTransition();
        }
        setupGrid();
        setupBackground();
        if (page != null && page.getResult().size() > 0) adapter.addAll(0, page.getResult());

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // The spinner's layer is part of the activity content, not this fragment's view, so it is
        // taken off here.
        OverlayUtils.removeOverlayOf(progressBar);
        super.onDestroy();
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {

    }

    public final class SongClickListener implements OnItemViewClickedListener {
        @Override
        public void onItemClicked(Presenter.ViewHolder itemViewHolder, Object item, RowPresenter.ViewHolder rowViewHolder, Row row) {
            if (item instanceof SongEntity) {

                int index = adapter.indexOf(item);

                // pageAround rewrites the page it gets, so it works on this copy with a new list;
                // the fragment's own page keeps its full list and page numbers.
                BasePage<SongEntity> p = new BasePage<>(new ArrayList<>(), page.getPageCount(), page.getPageSize(), page.getCurrentPage(), page.getTotal());

                for (int i = 0; i < page.getResult().size(); i++) p.getResult().add(page.getResult().get(i));

                Pair<BasePage<SongEntity>, Integer> res = pageAround(p, index);

                // res.second is the clicked song's index inside the trimmed list.
                IntentLauncher.openMusicPlayerWithIndex(getActivity(), res.first, MusicPlayerTypeLayout.CAME_FROM_SONGS.value, res.second);
            }
        }
    }

    public final class SongSelectionListener implements OnItemViewSelectedListener {
        @Override
        public void onItemSelected(Presenter.ViewHolder itemViewHolder, Object item, RowPresenter.ViewHolder rowViewHolder, Row row) {
            if (item instanceof SongEntity) {
                int position = adapter.indexOf(item);

                // With 25 songs loaded, position 20 gives 20 + 5 = 25 >= 25 and requests
                // currentPage + 1, provided more pages remain.
                if (!loading && page.getCurrentPage() < page.getPageCount() && (position + 5) >= (page.getResult().size()) ) {
                    EventBus.instance.post(new MessageEvent("Download_Song_Music_Pagination_Tag", (page.getCurrentPage() + 1)));
                    loading = true;
                    progressBar.setVisibility(View.VISIBLE);
                }

                // Positions 0 to 4 form the first row of the five-column grid.
                if (position >= 5) inFirstRow = false;
                else inFirstRow = true;
            }
        }
    }

}

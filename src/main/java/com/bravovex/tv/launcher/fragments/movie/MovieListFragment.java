/*
 * Shows a paged list of movies in a five-column Leanback grid and loads further pages on demand.
 * onCreate builds the adapter, the grid presenter and a bottom-centred progress overlay, then
 * fills the grid from the first page. When the selection comes within five items of the loaded end
 * and more pages remain, the selection listener posts a pagination event on the shared EventBus
 * and sets isLoading. That flag stays set until appendPage or hideProgress is called.
 */
package com.bravovex.tv.launcher.fragments.movie;

import app.binding2.OverlayUtils;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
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

import app.binding2.IntentLauncher;
import app.event.EventBus;
import app.event.MessageEvent;
import app.tv.presenters.movies.MovieCardPresenter;
import app.ui.presenters.grid.ResourceGridPresenter;

import com.bravovex.tv.launcher.entities.pojo.MovieEntity;
import com.bravovex.tv.launcher.entities.responses.BasePage;
import com.bravovex.tv.launcher.enums.MoviesTypeEnum;

public class MovieListFragment extends VerticalGridFragment implements View.OnFocusChangeListener {


    public static String TAG = "MovieListFragment_Tag";
    public ArrayObjectAdapter adapter;
    public ProgressBar progressBar;
    /**
     * Holds the loaded movies and the paging state; appendPage grows its result list in place, so
     * the list size equals the number of items in the adapter.
     */
    public BasePage<MovieEntity> page;
    public Boolean focusOnStart = true;
    public Boolean nearTop = true;
    /**
     * Set when a page request is posted and cleared by appendPage or hideProgress; while it is
     * true, no further request is sent.
     */
    public Boolean isLoading = false;
    public MoviesTypeEnum moviesType;


    public static MovieListFragment newInstance(BasePage<MovieEntity> page, boolean focusOnStart, MoviesTypeEnum moviesType) {
        MovieListFragment frag = new MovieListFragment();
        frag.page = page;
        frag.focusOnStart = focusOnStart;
        frag.moviesType = moviesType;
        return frag;
    }


    /**
     * Adds the new page's items after those already held. With 20 loaded and 20 received, index is
     * 20 and the adapter gains positions 20 to 39. setupGrid must have run first, because this
     * hides progressBar without a null check.
     */
    public void appendPage(BasePage<MovieEntity> page) {
        int index = this.page.getResult().size();
        this.page.getResult().addAll(page.getResult());
        adapter.addAll(index, page.getResult());

        this.page.setCurrentPage(page.getCurrentPage());
        this.page.setPageCount(page.getPageCount());

        progressBar.setVisibility(View.GONE);
        isLoading = false;
    }

    public int getCurrentPage() {
        return page.getCurrentPage();
    }

    public final void setupBackground() {
        // getInstance returns the activity's single background manager, so a second fragment in
        // the same activity finds it attached and skips the attach.
        BackgroundManager mBackgroundManager = BackgroundManager.getInstance(getActivity());
        if (!mBackgroundManager.isAttached())
            mBackgroundManager.attach(getActivity().getWindow());

        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
    }



    /**
     * Checks for null, and clears isLoading even if the progress bar was never created, so a
     * failed request can be retried.
     */
    public void hideProgress(){
        if(progressBar != null)
            progressBar.setVisibility(View.GONE);
        isLoading = false;
    }
    public void showProgress(){
        progressBar.setVisibility(View.VISIBLE);
    }
    public final void setupGrid() {
        final int ZOOM_FACTOR = 2;
        final int numberOfColumns = 5;
        VerticalGridPresenter presenter = new ResourceGridPresenter(getActivity(), ZOOM_FACTOR, false);
        presenter.setNumberOfColumns(numberOfColumns);
        setGridPresenter(presenter);

        // Starts the entrance transition half a second later, completing the one prepared in
        // onCreate.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                startEntranceTransition();
            }
        }, 500);


        // The progress bar is added to the activity's content, not to this fragment's views,
        // inside a full-screen layout anchored bottom-centre; onDestroy removes it.
        progressBar = new ProgressBar(getActivity(), null, android.R.attr.progressBarStyle);
        RelativeLayout.LayoutParams layoutParamsProgress = new RelativeLayout.LayoutParams(50, 50);
        progressBar.setLayoutParams(layoutParamsProgress);
        progressBar.setVisibility(View.GONE);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        RelativeLayout relativeLayout = new RelativeLayout(getActivity());
        relativeLayout.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        relativeLayout.addView(progressBar);
        getActivity().addContentView(relativeLayout, layoutParams);

        setOnItemViewClickedListener(new ItemClickedListener());
        setOnItemViewSelectedListener(new ItemSelectedListener());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter = new ArrayObjectAdapter(new MovieCardPresenter());
        setAdapter(adapter);

        // Only a fresh creation prepares the entrance transition; a restored fragment shows the
        // grid at once.
        if (savedInstanceState == null)
            prepareEntranceTransition();

        setupGrid();
        setupBackground();

        // Skipped when page is null or has no results, and the grid then starts empty.
        if (page != null && page.getResult().size() > 0)
            this.adapter.addAll(0, page.getResult());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Requests focus on the root view only when newInstance asked for it.
        if (focusOnStart)
            view.requestFocus();
    }

    @Override
    public void onDestroy() {
        // Removes the overlay added in setupGrid; it sits in the activity's view tree, so it would
        // otherwise stay after this fragment is gone.
        OverlayUtils.removeOverlayOf(progressBar);
        super.onDestroy();
    }


    @Override
    public void onFocusChange(View v, boolean hasFocus) {
    }


    public final class ItemSelectedListener implements OnItemViewSelectedListener {
        @Override
        public void onItemSelected(Presenter.ViewHolder poster, Object obj,
                                   RowPresenter.ViewHolder stringViewHolder, Row row) {
            if (obj instanceof MovieEntity) {
                int currentPosition = adapter.indexOf(obj);
                // Example: with 20 items loaded on page 1 of 3, selecting position 15 gives 15 + 5
                // = 20 >= 20, so page 2 is requested, while position 14 does not trigger a
                // request. Nothing is requested once currentPage reaches pageCount.
                if (isLoading == false && page.getCurrentPage() < page.getPageCount()) {
                    if (currentPosition + 5 >= page.getResult().size()) {
                        isLoading = true;
                        EventBus.instance.post(new MessageEvent("Download_Movie_Pagination_Tag", page.getCurrentPage() + 1));
                        progressBar.setVisibility(View.VISIBLE);
                    }
                }
                // Positions 0 to 4 make up the first row of the five-column grid.
                nearTop = currentPosition < 5 ? true : false;
            }
        }
    }

    public final class ItemClickedListener implements OnItemViewClickedListener {
        @Override
        public void onItemClicked(Presenter.ViewHolder itemViewHolder, Object item,
                                  RowPresenter.ViewHolder rowViewHolder, Row row) {
            if (item instanceof MovieEntity) {
                int currentPosition = adapter.indexOf(item);
                // A missing type falls back to Movies and is saved in the field, so later clicks
                // reuse it.
                if(moviesType == null) {
                    moviesType = MoviesTypeEnum.Movies;
                }
                IntentLauncher.openMovieDetailsWithType(getActivity(), (MovieEntity) item , currentPosition, moviesType);
            }
        }
    }

}

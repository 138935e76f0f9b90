/*
 * Shows a paged list of PeopleEntity artists in a five-column Leanback grid and loads more as the
 * user moves toward the end. onCreate creates the adapter, runs setupGrid and setupBackground,
 * then fills the grid from the page that newInstance stored. When a selected card comes within
 * five places of the end and more pages remain, ArtistSelectionListener posts a pagination event
 * for the next page, sets loading and shows the bottom spinner. No further request is posted until
 * appendPage or hideProgress clears loading. Clicking a card opens that artist's details.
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

import com.bravovex.tv.launcher.entities.pojo.PeopleEntity;
import com.bravovex.tv.launcher.entities.responses.BasePage;

import app.event.EventBus;
import app.event.MessageEvent;
import app.tv.presenters.music.ArtistCardPresenter;
import app.ui.presenters.grid.ResourceGridPresenterCopy;
import app.binding2.IntentLauncher;

public class ArtistListFragment extends VerticalGridFragment implements View.OnFocusChangeListener {

    public static String TAG = "ArtistListFragment_Tag";

    /**
     * Holds the loaded artists in the same order as the adapter, so adapter positions can be
     * compared with its result size. Its current page and page count decide whether more can be
     * requested.
     */
    public BasePage<PeopleEntity> page;
    public ProgressBar progressBar;
    /**
     * Set when a next-page event is posted and cleared by appendPage or hideProgress; while it is
     * true, selections post nothing.
     */
    public Boolean loading = false;
    public ArrayObjectAdapter adapter;
    /**
     * True while the last selected card has a position below 5, which puts it in the top row of
     * the five-column grid.
     */
    public Boolean inFirstRow = true;

    public ArtistListFragment() {
    }

    public static ArtistListFragment newInstance(BasePage<PeopleEntity> page, boolean  multiline) {
        ArtistListFragment instance = new ArtistListFragment();
        instance.page = page;
        return instance;
    }

    /**
     * Adds a page that arrived after a pagination request. startIndex is the count before the
     * append, so with 20 loaded and 20 new, the new cards take adapter positions 20 to 39, in step
     * with page's list. adapter and progressBar are used without checks, so this must follow
     * onCreate.
     */
    public void appendPage(BasePage<PeopleEntity> page) {
        int startIndex = this.page.getResult().size();
        this.page.getResult().addAll(page.getResult());
        this.adapter.addAll(startIndex, page.getResult());
        this.page.setCurrentPage(page.getCurrentPage());
        this.page.setPageCount(page.getPageCount());
        this.progressBar.setVisibility(View.GONE);
        this.loading = false;
    }

    public final void setupBackground() {
        BackgroundManager manager = BackgroundManager.getInstance(getActivity());
        if (!manager.isAttached())
            manager.attach(getActivity().getWindow());
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
    }

    /**
     * Clears a pending request without adding cards; the null check allows a call before setupGrid
     * has made the spinner.
     */
    public void hideProgress() {
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
            loading = false;
        }
    }

    public final void setupGrid() {
        final int columns = 5;
        VerticalGridPresenter presenter = new ResourceGridPresenterCopy(getActivity(), 4, false);
        presenter.setNumberOfColumns(columns);
        presenter.setShadowEnabled(false);
        setGridPresenter(presenter);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                startEntranceTransition();
            }
        }, 500);

        // used for pagination
        progressBar = new ProgressBar(getActivity(), null, android.R.attr.progressBarStyleLarge);
        // The spinner sits in a full-screen layer added to the activity, anchored bottom centre.
        // onDestroy takes the layer off again.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(100, 100);
        progressBar.setLayoutParams(params);
        progressBar.setVisibility(View.GONE);
        RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        RelativeLayout mainLayout = new RelativeLayout(getActivity());
        mainLayout.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        mainLayout.addView(progressBar);
        getActivity().addContentView(mainLayout, params2);


        setOnItemViewClickedListener(new ArtistClickListener());
        setOnItemViewSelectedListener(new ArtistSelectionListener());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter = new ArrayObjectAdapter(new ArtistCardPresenter());
        setAdapter(adapter);
        // The transition is prepared only on a fresh start, while setupGrid posts its delayed
        // start either way.
        if (savedInstanceState == null) {
            prepareEntranceTransition();
        }
        setupGrid();
        setupBackground();
        // A null or empty first page leaves the grid empty.
        if (page != null && page.getResult().size() > 0) adapter.addAll(0, page.getResult());

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // The spinner's layer was added to the activity's content, not to this fragment's view, so
        // it would stay on screen unless removed here.
        OverlayUtils.removeOverlayOf(progressBar);
        super.onDestroy();
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {

    }


    public final class ArtistClickListener implements OnItemViewClickedListener {
        @Override
        public void onItemClicked(Presenter.ViewHolder itemViewHolder, Object item, RowPresenter.ViewHolder rowViewHolder, Row row) {
            if (item instanceof PeopleEntity) {
                IntentLauncher.openArtistDetails(getActivity(), (PeopleEntity) item);
            }
        }
    }

    public final class ArtistSelectionListener implements OnItemViewSelectedListener {
        @Override
        public void onItemSelected(Presenter.ViewHolder itemViewHolder, Object item, RowPresenter.ViewHolder rowViewHolder, Row row) {
            if (item instanceof PeopleEntity) {
                int position = adapter.indexOf(item);

                // With 20 artists loaded, selecting position 15 gives 15 + 5 = 20 >= 20 and asks
                // for currentPage + 1 if currentPage is below the page count; position 14 gives 19
                // and asks nothing.
                if (!loading && page.getCurrentPage() < page.getPageCount() && (position + 5) >= (page.getResult().size()) ) {
                    EventBus.instance.post(new MessageEvent("Download_Artist_Music_Pagination_Tag", (page.getCurrentPage() + 1)));
                    loading = true;
                    progressBar.setVisibility(View.VISIBLE);
                }

                // Positions 0 to 4 are the first row because the presenter has five columns.
                if (position >= 5) inFirstRow = false;
                else inFirstRow = true;
            }
        }
    }

}

/*
 * Shows a paginated grid of series in five columns and asks for more pages as the selection nears
 * the end of what is loaded. newInstance stores the first page. onCreate then builds the adapter,
 * the grid presenter and a spinner overlaid on the activity, sets up the background, and fills the
 * adapter from that page. SelectionListener posts a pagination event carrying the next page
 * number, sets loading and shows the spinner. appendPage merges the returned page into both the
 * adapter and page and clears loading, while hideProgress clears it without adding data. Clicking
 * a series opens its details screen.
 */
package com.bravovex.tv.launcher.fragments.series;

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

import com.bravovex.tv.launcher.entities.pojo.SeriesEntity;
import com.bravovex.tv.launcher.entities.responses.BasePage;

import app.binding2.IntentLauncher;
import app.event.EventBus;
import app.event.MessageEvent;
import app.ui.presenters.grid.ResourceGridPresenterC;
import app.ui.series.presenter.SeriesPresenter;

public class SeriesListFragment extends VerticalGridFragment implements View.OnFocusChangeListener {

    public static String TAG = "SeriesListFragment_Tag";
    /**
     * Holds the accumulated results and the paging counters. SelectionListener and appendPage both
     * read it, so it must be non-null before selection events or appended pages arrive.
     */
    public BasePage<SeriesEntity> page;
    /**
     * Stops a second pagination request from being posted while one is pending. SelectionListener
     * sets it; appendPage and hideProgress clear it.
     */
    public Boolean loading = false;
    /**
     * onCreate replaces this with a new adapter, and that new one is the adapter given to the
     * grid.
     */
    public ArrayObjectAdapter adapter = new ArrayObjectAdapter(new SeriesPresenter());
    public ProgressBar progressBar;
    /**
     * True while the selected item sits in the first grid row, meaning index 0 to 4 with five
     * columns.
     */
    public Boolean topRowShown = true;
    /**
     * When true, onViewCreated requests focus on the fragment's root view.
     */
    public Boolean focusOnLoad = true;

    /**
     * The fields are set directly rather than through a Bundle, so a fragment recreated by the
     * system has a null page and onCreate adds no items.
     */
    public static SeriesListFragment newInstance(BasePage<SeriesEntity> page, boolean focusOnLoad) {
        SeriesListFragment fragment = new SeriesListFragment();
        fragment.page = page;
        fragment.focusOnLoad = focusOnLoad;
        return fragment;
    }

    /**
     * Needs onCreate to have run, so that progressBar exists, and a non-null page. With 40 items
     * loaded and 20 new ones, lastIndex is 40 and the new items go into the adapter at positions
     * 40 to 59. The local list grows to 60, and the current page and page count are taken from the
     * new page.
     */
    public void appendPage(BasePage<SeriesEntity> page) {
        int lastIndex = this.page.getResult().size();
        this.page.getResult().addAll(page.getResult());
        adapter.addAll(lastIndex, page.getResult());
        this.page.setCurrentPage(page.getCurrentPage());
        this.page.setPageCount(page.getPageCount());
        progressBar.setVisibility(View.GONE);
        loading = false;
    }

    /**
     * Attaches the leanback BackgroundManager to the activity window only when it is not attached
     * yet, so one that is already attached in the activity is reused.
     */
    public final void setupBackground() {
        BackgroundManager mBackgroundManager = BackgroundManager.getInstance(getActivity());
        if (!mBackgroundManager.isAttached()) {
            mBackgroundManager.attach(getActivity().getWindow());
        }
        DisplayMetrics mMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(mMetrics);
    }

    /**
     * The null check lets this run before setupGrid has created the spinner; in that case loading
     * is also left unchanged.
     */
    public void hideProgress() {
        if(progressBar != null) {
            progressBar.setVisibility(View.GONE);
            loading = false;
        }
    }

    public final void setupGrid() {
        // Five columns, so one grid row holds indices 0 to 4, which matches the threshold in
        // SelectionListener.
        VerticalGridPresenter vPresenter = new ResourceGridPresenterC(getActivity(), 2, false);
        vPresenter.setNumberOfColumns(5);
        setGridPresenter(vPresenter);

        // Starts the entrance transition 500 ms after setup, pairing with
        // prepareEntranceTransition in onCreate.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                startEntranceTransition();
            }
        }, 500);

        // A 50x50 px spinner sits in a full-screen RelativeLayout with bottom-centre gravity. That
        // layout is added to the activity content so it floats over the grid, and onDestroy
        // removes it again.
        progressBar = new ProgressBar(getActivity(), null, android.R.attr.progressBarStyle);
        RelativeLayout.LayoutParams networkParms = new RelativeLayout.LayoutParams(50,50);
        progressBar.setLayoutParams(networkParms);
        progressBar.setVisibility(View.GONE);
        RelativeLayout.LayoutParams loutParms = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        RelativeLayout loutLay = new RelativeLayout(getActivity());
        loutLay.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
        loutLay.addView(progressBar);

        getActivity().addContentView(loutLay, loutParms);


        setOnItemViewClickedListener(new ClickListener());
        setOnItemViewSelectedListener(new SelectionListener());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each onCreate builds a new adapter and hands it to the grid before the presenter and
        // items are set.
        adapter = new ArrayObjectAdapter(new SeriesPresenter());
        setAdapter(adapter);
        // The entrance transition is prepared only on a fresh creation, not when state is being
        // restored.
        if (savedInstanceState == null) {
            prepareEntranceTransition();
        }
        setupGrid();
        setupBackground();
        // The initial page's items go in from position 0; an empty or missing page leaves the grid
        // empty.
        if (page != null && page.getResult().size() > 0)
            adapter.addAll(0, page.getResult());
    }

    @Override
    public void onDestroy() {
        // Removes the spinner overlay from the activity, so it does not outlive this fragment.
        OverlayUtils.removeOverlayOf(progressBar);
        super.onDestroy();
    }

    public void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (focusOnLoad) {
            view.requestFocus();
        }
    }

    public final class SelectionListener implements OnItemViewSelectedListener {

        @Override
        public void onItemSelected(Presenter.ViewHolder itemViewHolder, Object item, RowPresenter.ViewHolder rowViewHolder, Row row) {
            if (item instanceof SeriesEntity) {
                // Example: page 1 of 3 with 20 items loaded. Selecting index 15 gives 15 + 5 = 20
                // >= 20, so page 2 is requested and loading becomes true. Selecting index 14 gives
                // 19, which is below 20, so no request is sent.
                int index = adapter.indexOf(item);
                // Request the next page once the selection comes near the end of the loaded items
                if (!loading && page.getCurrentPage() < page.getPageCount() && (index + 5) >= page.getResult().size()) {
                    EventBus.instance.post(new MessageEvent("Download_Series_Pagination_Tag", page.getCurrentPage() + 1));
                    loading = true;
                    progressBar.setVisibility(View.VISIBLE);
                }

                if(index < 5){
                    topRowShown = true;
                }else {
                    topRowShown = false;
                }
            }
        }
    }

    public final class ClickListener implements OnItemViewClickedListener {

        @Override
        public void onItemClicked(Presenter.ViewHolder itemViewHolder, Object item, RowPresenter.ViewHolder rowViewHolder, Row row) {
            if (item instanceof SeriesEntity) {
                // Only SeriesEntity items open the details screen; other item types are ignored.
                IntentLauncher.openSeriesDetails(getActivity(), (SeriesEntity) item);
            }
        }
    }
}

/*
 * Shows a paginated list of reciters in a five-column leanback grid, starting with the page passed
 * to newInstance and appending later pages through addPage. When a reciter is selected within five
 * positions of the end of the loaded results, no request is pending and more pages remain, it
 * posts a pagination event on the EventBus with the next page number. It then sets loading and
 * shows a progress bar laid over the bottom of the activity. Only addPage or hideProgress clear
 * loading, so until one of them runs no further page is requested. Clicking a reciter opens the
 * Quran player for it.
 */
package com.bravovex.tv.launcher.fragments.quran;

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

import com.bravovex.tv.launcher.entities.pojo.RecitatorEntity;
import com.bravovex.tv.launcher.entities.responses.BasePage;

import app.event.EventBus;
import app.event.MessageEvent;
import app.binding2.IntentLauncher;
import app.ui.presenters.grid.ResourceGridPresenterB;
import app.ui.quran.presenter.RecitatorPresenter;

public class RecitatorListFragment extends VerticalGridFragment implements View.OnFocusChangeListener {
    /**
     * Holds the same items in the same order as page.getResult(), so an adapter index can be
     * compared with the result list size.
     */
    public ArrayObjectAdapter adapter;
    /**
     * Accumulates every loaded result; each addPage overwrites its current page and page count
     * with the newest values.
     */
    public BasePage<RecitatorEntity> page;
    public ProgressBar progressBar;
    /**
     * True from posting a page request until addPage or hideProgress runs, which blocks duplicate
     * requests while one is pending.
     */
    public Boolean loading = false;
    public Boolean nearTop = true;

    public final class ItemClickedListener implements OnItemViewClickedListener {
        @Override
        public void onItemClicked(
                Presenter.ViewHolder itemViewHolder,
                Object item,
                RowPresenter.ViewHolder rowViewHolder,
                Row row) {
            if (item instanceof RecitatorEntity) {
                IntentLauncher.openQuranPlayer(getActivity(), (RecitatorEntity) item);
            }
        }
    }

    public final class ItemSelectedListener implements OnItemViewSelectedListener {
        @Override
        public void onItemSelected(
                Presenter.ViewHolder itemViewHolder,
                Object item,
                RowPresenter.ViewHolder rowViewHolder,
                Row row) {

            if (item instanceof RecitatorEntity) {
                // With 20 results loaded, selecting index 15 gives 15 + 5 = 20 >= 20 and requests
                // a page, but index 14 does not.
                final int index = adapter.indexOf(item);

                // Request the next page when the selection gets close to the end of the loaded items
                if (!loading
                        && page.getCurrentPage() < page.getPageCount()
                        && index + 5 >= page.getResult().size()) {
                    EventBus.instance.post(new MessageEvent("Download_Recitator_Quran_Pagination_Tag", page.getCurrentPage() + 1));
                    loading = true;
                    progressBar.setVisibility(View.VISIBLE);
                }

                // Index below 5 means the first row of the five-column grid.
                nearTop = index < 5;
            }
        }
    }

    public static String TAG = "RecitatorListFragment_Tag";

    /**
     * The page is kept in a field rather than in fragment arguments, which is why onCreate checks
     * it for null.
     */
    public static RecitatorListFragment newInstance(BasePage<RecitatorEntity> page) {
        RecitatorListFragment fragment = new RecitatorListFragment();
        fragment.page = page;
        return fragment;
    }

    /**
     * Requires setupGrid to have run, because progressBar is used unguarded here.
     */
    public void addPage(BasePage<RecitatorEntity> page) {

        // The old size is the insertion point, so adapter and result list stay aligned: 20 loaded
        // plus 20 new are inserted at adapter position 20, filling positions 20 to 39.
        int n = this.page.getResult().size();
        this.page.getResult().addAll(page.getResult());
        this.adapter.addAll(n, page.getResult());

        this.page.setCurrentPage(page.getCurrentPage());
        this.page.setPageCount(page.getPageCount());
        progressBar.setVisibility(View.GONE);
        loading = false;
    }

    /**
     * Attaches the leanback background manager to the activity window only if it is not already
     * attached.
     */
    public final void setupBackground() {
        BackgroundManager backgroundManager = BackgroundManager.getInstance(getActivity());

        if (!backgroundManager.isAttached()) {
            backgroundManager.attach(getActivity().getWindow());
        }

        DisplayMetrics metrics = new DisplayMetrics();

        getActivity()
                .getWindowManager()
                .getDefaultDisplay()
                .getMetrics(metrics);
    }

    /**
     * The null check covers calls made before setupGrid has created the bar; clearing loading lets
     * the next qualifying selection request again.
     */
    public void hideProgress() {

        if (this.progressBar != null) {
            progressBar.setVisibility(View.GONE);
            loading = false;
        }
    }

    public final void setupGrid() {

        final VerticalGridPresenter gridPresenter = new ResourceGridPresenterB(getActivity(), 4, false);
        // Five columns, matching the five-item threshold used for nearTop.
        gridPresenter.setNumberOfColumns(5);
        gridPresenter.setShadowEnabled(false);
        setGridPresenter(gridPresenter);

        // Runs 500 ms later on this thread's handler; onCreate calls prepareEntranceTransition
        // only on a fresh start.
        new Handler().postDelayed(() -> startEntranceTransition(), 500);

        // The 100x100 px bar sits in a full-screen RelativeLayout added to the activity content,
        // so it floats at the bottom centre over the grid.
        progressBar = new ProgressBar(getActivity(), null, android.R.attr.progressBarStyleLarge);
        RelativeLayout.LayoutParams Friendly_Progress_Bar_Params = new RelativeLayout.LayoutParams(100, 100);
        progressBar.setLayoutParams(Friendly_Progress_Bar_Params);
        progressBar.setVisibility(View.GONE);
        RelativeLayout.LayoutParams Parameters = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        RelativeLayout Linear = new RelativeLayout(getActivity());
        Linear.setGravity(Gravity.BOTTOM|Gravity.CENTER_HORIZONTAL);
        Linear.addView(progressBar);
        getActivity().addContentView(Linear, Parameters);

        // Listeners are set after progressBar exists because the selection listener shows it.
        setOnItemViewClickedListener(new ItemClickedListener());
        setOnItemViewSelectedListener(new ItemSelectedListener());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        adapter = new ArrayObjectAdapter(new RecitatorPresenter());
        setAdapter(adapter);

        if (savedInstanceState == null) {
            prepareEntranceTransition();
        }

        setupGrid();
        setupBackground();

        // The initial page is inserted only when present and non-empty; otherwise the grid starts
        // empty.
        if (page != null && page.getResult().size() > 0)
            adapter.addAll(0, page.getResult());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // Removes the activity-level overlay before the fragment goes away, since it was added
        // outside the fragment's own view.
        OverlayUtils.removeOverlayOf(progressBar);
        super.onDestroy();
    }

    @Override
    public void onFocusChange(View view, boolean focused) {
    }
}

/*
 * Shows the surahs of a paginated page as a single-column leanback list, appending later pages
 * through addPage and giving each appended surah a running one-based local index. When a surah is
 * selected within five positions of the end of the loaded results, no request is pending and more
 * pages remain, it posts a pagination event with the next page number, sets loading and shows a
 * bottom progress bar. addPage and hideProgress both clear loading. Clicking a surah posts its
 * zero-based position, derived from its local index, for playback.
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

import com.bravovex.tv.launcher.entities.pojo.SurahEntity;
import com.bravovex.tv.launcher.entities.responses.BasePage;

import app.event.EventBus;
import app.event.MessageEvent;
import app.ui.presenters.vertical.CompactVerticalGridPresenter;
import app.ui.quran.presenter.SurahPlayerPresenter;

public class SurahPlayerFragment extends VerticalGridFragment implements View.OnFocusChangeListener {
    public ArrayObjectAdapter adapter;
    public BasePage<SurahEntity> page;
    public ProgressBar progressBar;
    /**
     * Stays true while a page request is pending, so repeated selections near the end post only
     * one request.
     */
    public Boolean loading = false;
    /**
     * True only while the very first surah is selected.
     */
    public Boolean atFirst = true;

    public static SurahPlayerFragment newInstance(BasePage<SurahEntity> page) {
        SurahPlayerFragment fragment = new SurahPlayerFragment();
        fragment.page = page;
        return fragment;
    }

    /**
     * Requires setupGrid to have run, because progressBar is used unguarded here.
     */
    public void addPage(BasePage<SurahEntity> page) {

        // With 10 surahs already loaded, a new page of 10 gets local indexes 11 to 20 and is
        // inserted at adapter position 10.
        int n = this.page.getResult().size();

        // Continue the local numbering after the already loaded surahs
        for (int i = 0; i < page.getResult().size(); i++)
            page.getResult().get(i).setIndexLocal(n + i + 1);

        // Appending to both the result list and the adapter at the same offset keeps their
        // positions equal.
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
     * The null check covers calls before setupGrid; clearing loading lets the next selection near
     * the end request again.
     */
    public void hideProgress() {

        if (this.progressBar != null) {
            progressBar.setVisibility(View.GONE);
            loading = false;
        }
    }

    public final void setupGrid() {
        final VerticalGridPresenter gridPresenter = new CompactVerticalGridPresenter(0, false);

        // One column makes a vertical list, so adapter index equals row position.
        gridPresenter.setNumberOfColumns(1);
        gridPresenter.setShadowEnabled(false);

        setGridPresenter(gridPresenter);

        // Runs 500 ms later on this thread's handler; onCreate prepares the transition only on a
        // fresh start.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                startEntranceTransition();
            }
        }, 500);

        // The 100x100 px bar sits in a full-screen RelativeLayout added to the activity content,
        // floating at the bottom centre over the list.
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

    public final class ItemClickedListener implements OnItemViewClickedListener {
        @Override
        public void onItemClicked(
                Presenter.ViewHolder itemViewHolder,
                Object item,
                RowPresenter.ViewHolder rowViewHolder,
                Row row) {
            if (item instanceof SurahEntity) {
                SurahEntity surah = (SurahEntity) item;
                // Local indexes are one-based, so a surah numbered 11 posts 10, which is its
                // position in the result list when numbering runs on from 1.
                EventBus.instance.post(new MessageEvent("Click_Surah_To_Play", surah.getIndexLocal()-1));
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

            if (item instanceof SurahEntity) {
                final int index = adapter.indexOf(item);

                // Request the next page when the selection gets close to the end of the loaded items
                if (!loading
                        && page.getCurrentPage() < page.getPageCount()
                        && index + 5 >= page.getResult().size()) {
                    EventBus.instance.post(new MessageEvent("Download_Surah_From_Player_Quran_Pagination_Tag", page.getCurrentPage() + 1));
                    loading = true;
                    progressBar.setVisibility(View.VISIBLE);
                }

                atFirst = index == 0;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        adapter = new ArrayObjectAdapter(new SurahPlayerPresenter());
        setAdapter(adapter);

        if (savedInstanceState == null) {
            prepareEntranceTransition();
        }

        setupGrid();
        setupBackground();

        // Initial surahs are inserted only when the page is present and non-empty.
        if (page != null && page.getResult().size() > 0)
            adapter.addAll(0, page.getResult());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // Removes the activity-level overlay before the fragment goes away.
        OverlayUtils.removeOverlayOf(progressBar);
        super.onDestroy();
    }

    @Override
    public void onFocusChange(View view, boolean focused) {
    }
}

/*
 * Shows YouTube videos in a paginated grid of four columns and asks for more pages as the
 * selection nears the end of the loaded list. onCreate sets the adapter, the grid presenter, a
 * large spinner overlaid at the bottom of the activity, the background, and the first page's
 * items. SelectionListener posts Download_Video_Search_Music_Pagination_Tag with the next page
 * number, sets loading and shows the spinner. This class never resets loading or hides the spinner
 * itself; both are public fields. Clicking a video opens the YouTube player for it.
 */
package com.bravovex.tv.launcher.fragments.youtube;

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

import com.bravovex.tv.launcher.entities.pojo.YoutubeEntity;
import com.bravovex.tv.launcher.entities.responses.BasePage;

import app.binding2.IntentLauncher;
import app.event.EventBus;
import app.event.MessageEvent;
import app.ui.presenters.grid.ResourceGridPresenterCopy;
import app.ui.youtube.presenter.YoutubeVideoPresenter;

public class YoutubeListFragment extends VerticalGridFragment implements View.OnFocusChangeListener {

    public static String TAG = "YoutubeListFragment_Tag";
    /**
     * Set only by newInstance; the selection logic needs it to be non-null.
     */
    public BasePage<YoutubeEntity> page;
    /**
     * Blocks repeated pagination requests; only SelectionListener sets it within this class.
     */
    public Boolean loading = false;
    /**
     * Null until onCreate assigns an adapter backed by YoutubeVideoPresenter.
     */
    public ArrayObjectAdapter adapter;
    public ProgressBar progressBar;
    /**
     * True while the selection is in the first row, meaning index 0 to 3 with four columns.
     */
    public Boolean topRowShown = true;

    /**
     * The page is stored in a field, not in arguments, so a recreated fragment has a null page and
     * an empty grid.
     */
    public static YoutubeListFragment newInstance(BasePage<YoutubeEntity> page) {
        YoutubeListFragment fragment = new YoutubeListFragment();
        fragment.page = page;
        return fragment;
    }

    /**
     * Attaches the BackgroundManager to the activity window only if it is not already attached.
     */
    public final void setupBackground() {
        BackgroundManager mBackgroundManager = BackgroundManager.getInstance(getActivity());
        if (!mBackgroundManager.isAttached()) {
            mBackgroundManager.attach(getActivity().getWindow());
        }
        DisplayMetrics mMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(mMetrics);
    }

    public final void setupGrid() {
        VerticalGridPresenter vPresenter = new ResourceGridPresenterCopy(getActivity(), 4, false);
        // Four columns with shadows off; the top-row threshold of 4 in SelectionListener matches
        // this column count.
        vPresenter.setNumberOfColumns(4);
        vPresenter.setShadowEnabled(false);
        setGridPresenter(vPresenter);

        // Runs the entrance transition prepared in onCreate after a 500 ms delay.
        new Handler().postDelayed(() ->
        {
            startEntranceTransition();
        }, 500);

        // A 100x100 px large spinner in a full-screen overlay with bottom-centre gravity, added on
        // top of the activity content; onDestroy removes it.
        progressBar = new ProgressBar(getActivity(), null, android.R.attr.progressBarStyleLarge);
        RelativeLayout.LayoutParams networkParms = new RelativeLayout.LayoutParams(100, 100);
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
        // The adapter is created here and not at the field, so setAdapter always receives a fresh
        // one.
        adapter = new ArrayObjectAdapter(new YoutubeVideoPresenter(false));
        setAdapter(adapter);
        // The entrance transition is prepared only when no saved state is being restored.
        if (savedInstanceState == null) {
            prepareEntranceTransition();
        }
        setupGrid();
        setupBackground();
        // Adds the first page's videos from position 0, unless the page is missing or empty.
        if (page != null && page.getResult().size() > 0)
            adapter.addAll(0, page.getResult());
    }

    @Override
    public void onDestroy() {
        // Takes the spinner overlay off the activity before the fragment is destroyed.
        OverlayUtils.removeOverlayOf(progressBar);
        super.onDestroy();
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    public final class SelectionListener implements OnItemViewSelectedListener {

        @Override
        public void onItemSelected(Presenter.ViewHolder itemViewHolder, Object item, RowPresenter.ViewHolder rowViewHolder, Row row) {
            if (item instanceof YoutubeEntity) {
                // Example: page 1 of 2 with 24 videos. Selecting index 19 gives 19 + 5 = 24 >= 24,
                // so page 2 is requested. Index 18 gives 23, which is below 24, so nothing is
                // posted.
                int index = adapter.indexOf(item);
                // Request the next page once the selection comes near the end of the loaded items
                if (!loading && page.getCurrentPage() < page.getPageCount() && (index + 5) >= page.getResult().size()) {
                    EventBus.instance.post(new MessageEvent("Download_Video_Search_Music_Pagination_Tag", page.getCurrentPage() + 1));
                    loading = true;
                    progressBar.setVisibility(View.VISIBLE);
                }

                // Indices 0 to 3 make up the first row of four.
                if (index < 4) {
                    topRowShown = true;
                } else {
                    topRowShown = false;
                }
            }
        }
    }

    public final class ClickListener implements OnItemViewClickedListener {

        @Override
        public void onItemClicked(Presenter.ViewHolder itemViewHolder, Object item, RowPresenter.ViewHolder rowViewHolder, Row row) {
            if (item instanceof YoutubeEntity) {
                // Non-video items are ignored; videos open in the player activity.
                IntentLauncher.openYoutubePlayer(getActivity(), (YoutubeEntity) item);
            }
        }
    }
}

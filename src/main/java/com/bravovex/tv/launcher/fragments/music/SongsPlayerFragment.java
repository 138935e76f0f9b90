/*
 * Shows songs from a paged result in a one-column leanback grid, tells the rest of the app about
 * clicks and about nearing the end of the loaded list through the EventBus, and grows the grid as
 * later pages arrive. newInstance stores the first page and the card layout type. onCreate builds
 * the adapter from that type, sets up the grid, the spinner overlay and both listeners, then loads
 * the first page. When selection nears the end, SelectionListener posts a request for the next
 * page and sets loadingMore. appendPage adds the delivered page and clears the flag, while
 * hideProgress clears it without adding anything.
 */
package com.bravovex.tv.launcher.fragments.music;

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
import androidx.leanback.widget.FocusHighlight;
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
import app.tv.presenters.music.SongPlayerCardPresenter;
import app.ui.presenters.vertical.CompactVerticalGridPresenter;

public class SongsPlayerFragment extends VerticalGridFragment implements View.OnFocusChangeListener {

    public static String FRAGMENT_TAG = "SongsPlayerFragment_Tag";
    public ArrayObjectAdapter adapter;
    public ProgressBar progressBar;
    public MusicPlayerTypeLayout layoutType;
    public BasePage<SongEntity> pageData;
    /**
     * True from the moment SelectionListener posts a next-page request until appendPage or
     * hideProgress runs; while true, no further request is posted, however often selection moves
     * near the end.
     */
    public Boolean loadingMore = false;
    /**
     * True when the most recently selected song sits at adapter position 0; it starts true before
     * anything is selected.
     */
    public Boolean firstItemSelected = true;

    public SongsPlayerFragment() {
    }

    /**
     * Both values go into plain fields rather than an arguments Bundle; layoutType must be in
     * place before onCreate, because the card presenter is built from it there.
     */
    public static SongsPlayerFragment newInstance(final BasePage<SongEntity> page, final MusicPlayerTypeLayout layout) {

        SongsPlayerFragment fragment = new SongsPlayerFragment();
        fragment.pageData = page;
        fragment.layoutType = layout;
        return fragment;
    }

    /**
     * Needs onCreate to have run, since it writes to adapter and progressBar. New songs get
     * indexLocal values that continue the 1-based count, e.g. with 20 songs loaded a 20-song page
     * gets 21 to 40, and they go at the end of both the list and the adapter.
     */
    public void appendPage(BasePage<SongEntity> page) {

        int lastIndex = pageData.getResult().size();

        for (int i = 0; i < page.getResult().size(); i++) {
            page.getResult().get(i).setIndexLocal(lastIndex + i + 1);
        }

        pageData.getResult().addAll(page.getResult());
        adapter.addAll(lastIndex, page.getResult());
        // The counters come from the new page, so the next selection check compares against the
        // page just reached and stops requesting once it equals the page count.
        pageData.setCurrentPage(page.getCurrentPage());
        pageData.setPageCount(page.getPageCount());


        progressBar.setVisibility(View.GONE);
        loadingMore = false;
    }

    /**
     * Attaches the leanback BackgroundManager to the activity window, checking isAttached first so
     * a repeat call does not attach it again.
     */
    public final void initBackground() {
        BackgroundManager mBackgroundManager = BackgroundManager.getInstance(getActivity());
        if (!mBackgroundManager.isAttached()) {
            mBackgroundManager.attach(getActivity().getWindow());
        }
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
    }

    /**
     * The null check covers calls made before setupGrid has created the spinner. Unlike appendPage
     * it leaves pageData alone, so a later selection near the end requests the same page number
     * again.
     */
    public void hideProgress() {

        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
            loadingMore = false;
        }
    }

    public final void setupGrid() {

        VerticalGridPresenter gridPresenter = new CompactVerticalGridPresenter(FocusHighlight.ZOOM_FACTOR_NONE, false);
        gridPresenter.setNumberOfColumns(1);
        gridPresenter.setShadowEnabled(false);
        setGridPresenter(gridPresenter);


        // Pairs with prepareEntranceTransition in onCreate; the transition starts half a second
        // after setup, on the thread that ran onCreate.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() { // start delayed transition

                startEntranceTransition();
            }
        }, 500); // 500ms delay


        // 100 by 100 pixels, hidden until a next-page request is posted.
        progressBar = new ProgressBar(getActivity(), null, android.R.attr.progressBarStyleLarge);
        RelativeLayout.LayoutParams lparam = new RelativeLayout.LayoutParams(100, 100);
        progressBar.setLayoutParams(lparam);
        progressBar.setVisibility(View.GONE);

        // A full-screen layer added to the activity's content rather than to this fragment's view;
        // its gravity places the spinner at the bottom centre of the screen.
        RelativeLayout.LayoutParams rlparam = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        RelativeLayout layout = new RelativeLayout(getActivity());
        layout.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        layout.addView(progressBar);

        getActivity().addContentView(layout, rlparam);

        setOnItemViewClickedListener(new ClickListener());
        setOnItemViewSelectedListener(new SelectionListener());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Built before setupGrid so the grid has its adapter from the start; the presenter draws
        // each song card according to layoutType.
        adapter = new ArrayObjectAdapter(new SongPlayerCardPresenter(layoutType));
        setAdapter(adapter);
        if (savedInstanceState == null) {
            prepareEntranceTransition();
        }

        setupGrid();
        initBackground();

        // A null or empty first page leaves the grid empty. Unlike appendPage this assigns no
        // indexLocal, so first-page songs keep the values they arrived with.
        if(pageData!=null){
            if(pageData.getResult().size()>0){
                adapter.addAll(0, pageData.getResult());
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // The spinner layer was added to the activity content in setupGrid, so take it off here.
        OverlayUtils.removeOverlayOf(progressBar);
        super.onDestroy();
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // not used
    }

    /**
     * Only SongEntity items are handled; a song with indexLocal 21 posts position 20 under the
     * play tag.
     */
    public final class ClickListener implements OnItemViewClickedListener {

        @Override
        public void onItemClicked(Presenter.ViewHolder itemViewHolder, Object item, RowPresenter.ViewHolder rowViewHolder, Row row) {

            if (item instanceof SongEntity) {
                SongEntity entity = (SongEntity) item;
                // indexLocal counts from 1; the player takes a position from 0.
                EventBus.instance.post(new MessageEvent("Click_Song_To_Play_Tag", entity.getIndexLocal() - 1));

            }
        }
    }

    /**
     * Prefetches when the selection is within five songs of the end of the loaded list and more
     * pages exist. With 20 songs loaded on page 1 of 3, selecting position 15 gives 15 + 5 = 20,
     * at least 20, so page 2 is requested; position 14 gives 19 and nothing is posted.
     */
    public final class SelectionListener implements OnItemViewSelectedListener {

        @Override
        public void onItemSelected(
                Presenter.ViewHolder itemViewHolder,
                Object item,
                RowPresenter.ViewHolder rowViewHolder,
                Row row) {

            if (item instanceof SongEntity) {

                int indexItem = adapter.indexOf(item);

                if (!loadingMore) {
                    if (pageData.getCurrentPage() < pageData.getPageCount()) {
                        if ((indexItem + 5) >= pageData.getResult().size()) {
                            EventBus.instance.post(new MessageEvent("Download_Song_From_Player_Music_Pagination_Tag", pageData.getCurrentPage() + 1));
                            loadingMore = true;
                            progressBar.setVisibility(View.VISIBLE);
                        }
                    }
                }

                // Updated on every song selection, whether or not a page request was posted.
                firstItemSelected = indexItem == 0 ? true : false;
            }
        }
    }
}

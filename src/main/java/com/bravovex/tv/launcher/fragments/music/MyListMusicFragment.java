/*
 * Shows PlayListEntity playlists in a four-column Leanback grid and extends it page by page.
 * onCreate builds the adapter, sets up the grid, spinner layer and background, then inserts the
 * first page held in page. MyListSelectionListener posts a pagination event for the next page when
 * the selection nears the last loaded card. It marks loading and shows the spinner until
 * appendPage or hideProgress runs. A click hands the playlist to the music player together with
 * the my-lists origin value.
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
import com.bravovex.tv.launcher.entities.responses.BasePage;
import com.bravovex.tv.launcher.enums.MusicPlayerTypeLayout;

import app.event.EventBus;
import app.event.MessageEvent;
import app.tv.presenters.music.GenreMusicCardPresenter;
import app.ui.presenters.grid.ResourceGridPresenterCopy;
import app.binding2.IntentLauncher;

public class MyListMusicFragment extends VerticalGridFragment implements View.OnFocusChangeListener {

    public static String TAG = "MyListMusicFragment_Tag";


    /**
     * Mirrors the adapter's items in the same order. Its current page and page count decide
     * whether another request may go out.
     */
    public BasePage<PlayListEntity> page;
    public ProgressBar progressBar;
    /**
     * Guards against a second request: true from posting a next-page event until appendPage or
     * hideProgress runs.
     */
    public Boolean loading = false;
    public ArrayObjectAdapter adapter;
    /**
     * True when the last selected card's position is 0 to 3, the top row of this four-column grid.
     */
    public Boolean inFirstRow = true;

    public MyListMusicFragment() {
    }

    public static MyListMusicFragment newInstance(BasePage<PlayListEntity> page, boolean  multiline) {
        MyListMusicFragment newFragment = new MyListMusicFragment();
        newFragment.page = page;
        return newFragment;
    }

    /**
     * Appends results in step with page's list: startIndex is taken before the list grows, so with
     * 12 playlists held and 8 arriving, the new cards go to positions 12 to 19. It then adopts the
     * incoming page numbers and clears the spinner and loading. It relies on onCreate having
     * created adapter and progressBar.
     */
    public void appendPage(BasePage<PlayListEntity> page) {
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
     * Does nothing before setupGrid has created the spinner, so in that case loading also stays as
     * it was.
     */
    public void hideProgress() {
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
            loading = false;
        }
    }

    public final void setupGrid() {
        // Four columns here, and the top-row test in MyListSelectionListener uses the same 4.
        final int columns = 4;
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
        // A 100 by 100 spinner in a full-screen layer on the activity, placed at the bottom
        // centre. onDestroy takes the layer off again.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(100, 100);
        progressBar.setLayoutParams(params);
        progressBar.setVisibility(View.GONE);
        RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        RelativeLayout mainLayout = new RelativeLayout(getActivity());
        mainLayout.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        mainLayout.addView(progressBar);
        getActivity().addContentView(mainLayout, params2);

        setOnItemViewClickedListener(new MyListClickListener());
        setOnItemViewSelectedListener(new MyListSelectionListener());
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter = new ArrayObjectAdapter(new GenreMusicCardPresenter());
        setAdapter(adapter);
        // Only a fresh start prepares the entrance transition; the delayed start from setupGrid is
        // posted regardless.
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
        // The layer holding the spinner belongs to the activity's content, so it is removed here
        // rather than going away with the fragment's view.
        OverlayUtils.removeOverlayOf(progressBar);
        super.onDestroy();
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {

    }

    public final class MyListClickListener implements OnItemViewClickedListener {
        @Override
        public void onItemClicked(Presenter.ViewHolder itemViewHolder, Object item, RowPresenter.ViewHolder rowViewHolder, Row row) {
            if (item instanceof PlayListEntity) {
                // Only PlayListEntity items open the player; clicks on any other item type are
                // ignored.
                IntentLauncher.openMusicPlayer(getActivity(), item, MusicPlayerTypeLayout.CAME_FROM_MY_LISTS.value);
            }
        }
    }

    public final class MyListSelectionListener implements OnItemViewSelectedListener {
        @Override
        public void onItemSelected(Presenter.ViewHolder itemViewHolder, Object item, RowPresenter.ViewHolder rowViewHolder, Row row) {
            if (item instanceof PlayListEntity) {
                int position = adapter.indexOf(item);

                // The look-ahead stays at five cards although rows hold four. With 12 playlists
                // loaded, position 7 gives 12 >= 12 and requests currentPage + 1, provided
                // currentPage is below the page count.
                if (!loading && page.getCurrentPage() < page.getPageCount() && (position + 5) >= (page.getResult().size()) ) {
                    EventBus.instance.post(new MessageEvent("Download_PlayList_Music_Pagination_Tag", (page.getCurrentPage() + 1)));
                    loading = true;
                    progressBar.setVisibility(View.VISIBLE);
                }

                if (position >= 4) inFirstRow = false;
                else inFirstRow = true;
            }
        }
    }
}

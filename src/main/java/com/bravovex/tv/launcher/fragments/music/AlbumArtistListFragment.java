/*
 * Lists albums in a three-column Leanback grid without shadows and loads further pages as the user
 * nears the end. onCreate sets up the adapter, the grid presenter, a large bottom-centred progress
 * overlay and the first page's items. The selection listener posts a pagination event with the
 * next page number on the shared EventBus and marks isLoading; appendPage or hideProgress must
 * follow to clear that flag. Clicking an album passes it to the music player with the artist-album
 * layout value.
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
import androidx.leanback.widget.OnItemViewClickedListener;
import androidx.leanback.widget.OnItemViewSelectedListener;
import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.Row;
import androidx.leanback.widget.RowPresenter;
import androidx.leanback.widget.VerticalGridPresenter;

import app.binding2.IntentLauncher;
import app.event.EventBus;
import app.event.MessageEvent;
import app.tv.presenters.music.AlbumArtistCardPresenter;
import app.ui.presenters.vertical.SpacedVerticalGridPresenter;

import com.bravovex.tv.launcher.entities.pojo.AlbumEntity;
import com.bravovex.tv.launcher.entities.responses.BasePage;
import com.bravovex.tv.launcher.enums.MusicPlayerTypeLayout;

public class AlbumArtistListFragment extends VerticalGridFragment implements View.OnFocusChangeListener {


    public static String TAG = "AlbumArtistListFragment_Tag";

    public ArrayObjectAdapter adapter;
    public ProgressBar progressBar;

    public BasePage<AlbumEntity> page;
    /**
     * Starts null and is set on the first album selection. Positions 0 to 4 count as near the top,
     * which with three columns covers the first row and two items of the second.
     */
    public Boolean nearTop;
    public Boolean isLoading = false;



    /**
     * Only the page is stored on the new fragment.
     */
    public static AlbumArtistListFragment newInstance(BasePage<AlbumEntity> page, boolean focusOnStart) {
        AlbumArtistListFragment frag = new AlbumArtistListFragment();
        frag.page = page;
        return frag;
    }


    /**
     * Appends after the items already held. For example, with 12 held and 12 received, index is
     * 12, the new items take adapter positions 12 to 23, and then the paging counters take the new
     * page's values.
     */
    public void appendPage(BasePage<AlbumEntity> page) {
        int index = this.page.getResult().size();
        this.page.getResult().addAll(page.getResult());
        adapter.addAll(index, page.getResult());

        this.page.setCurrentPage(page.getCurrentPage());
        this.page.setPageCount(page.getPageCount());

        progressBar.setVisibility(View.GONE);
        isLoading = false;
    }

    public final void setupBackground() {
        // getInstance returns the activity's single background manager, so the attach is skipped
        // when another fragment has already attached it.
        BackgroundManager mBackgroundManager = BackgroundManager.getInstance(getActivity());
        if (!mBackgroundManager.isAttached())
            mBackgroundManager.attach(getActivity().getWindow());


        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
    }

    /**
     * Here isLoading is cleared only when the progress bar exists, so before setupGrid runs the
     * flag keeps its value.
     */
    public void hideProgress(){
        if(progressBar != null) {
            progressBar.setVisibility(View.GONE);
            isLoading = false;
        }
    }

    public final void setupGrid() {
        final int ZOOM_FACTOR = 4;
        final int numberOfColumns = 3;
        VerticalGridPresenter presenter = new SpacedVerticalGridPresenter(ZOOM_FACTOR, false);
        presenter.setNumberOfColumns(numberOfColumns);
        presenter.setShadowEnabled(false);
        setGridPresenter(presenter);

        Handler handler = new Handler();
        // Calls startEntranceTransition after 500 ms to complete the transition prepared in
        // onCreate.
        handler.postDelayed(() -> startEntranceTransition(), 500);


        // A 100-by-100 large spinner is added to the activity's content in a full-screen layout,
        // anchored bottom-centre; onDestroy removes it again.
        progressBar = new ProgressBar(getActivity(), null, android.R.attr.progressBarStyleLarge);
        RelativeLayout.LayoutParams layoutParamsProgress = new RelativeLayout.LayoutParams(100, 100);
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
        adapter = new ArrayObjectAdapter(new AlbumArtistCardPresenter());
        setAdapter(adapter);

        // A restored fragment skips preparing the entrance transition.
        if (savedInstanceState == null)
            prepareEntranceTransition();

        setupGrid();
        setupBackground();

        // No items are added when page is null or empty.
        if (page != null && page.getResult().size() > 0)
            this.adapter.addAll(0, page.getResult());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // The overlay sits in the activity's view tree, so it has to be removed here explicitly.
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
            if (obj instanceof AlbumEntity) {
                int currentPosition = adapter.indexOf(obj);
                if (isLoading == false && page.getCurrentPage() < page.getPageCount()) {
                    // Example: with 15 loaded on page 1 of 2, selecting position 10 gives 10 + 5 =
                    // 15 >= 15, so page 2 is requested. isLoading then blocks further requests
                    // until it is cleared.
                    if (currentPosition + 5 >= page.getResult().size()) {
                        EventBus.instance.post(new MessageEvent("Download_Album_Artist_Music_Pagination_Tag", page.getCurrentPage() + 1));
                        isLoading = true;
                        progressBar.setVisibility(View.VISIBLE);
                    }
                }
                nearTop = currentPosition < 5 ? true : false;
            }
        }
    }

    public final class ItemClickedListener implements OnItemViewClickedListener {
        @Override
        public void onItemClicked(Presenter.ViewHolder itemViewHolder, Object item,
                                  RowPresenter.ViewHolder rowViewHolder, Row row) {
            // No position is passed; the player receives only the album object and the layout
            // value.
            if (item instanceof AlbumEntity) {
                //open player
                IntentLauncher.openMusicPlayer(getActivity() , item , MusicPlayerTypeLayout.CAME_FROM_ARTIST_ALBUM.value);
            }
        }
    }
}

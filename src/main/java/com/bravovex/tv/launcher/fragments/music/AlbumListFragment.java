/*
 * Lists albums in a five-column Leanback grid without shadows and requests the next page as the
 * selection nears the end of what is loaded. onCreate replaces the adapter, installs the grid
 * presenter and a large bottom-centred progress overlay, and adds the first page's items. A
 * selection within five items of the end, with pages remaining, posts a pagination event on the
 * shared EventBus and sets isLoading, which appendPage or hideProgress later clears. Clicking an
 * album passes it to the music player with the albums layout value.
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
import app.tv.presenters.music.AlbumCardPresenter;
import app.ui.presenters.grid.ResourceGridPresenterCopy;

import com.bravovex.tv.launcher.entities.pojo.AlbumEntity;
import com.bravovex.tv.launcher.entities.responses.BasePage;
import com.bravovex.tv.launcher.enums.MusicPlayerTypeLayout;

public class AlbumListFragment extends VerticalGridFragment implements View.OnFocusChangeListener {


    public static String TAG = "AlbumListFragment_Tag";

    /**
     * An adapter is created here and again in onCreate; the one from onCreate is what the grid
     * displays and what appendPage fills.
     */
    public ArrayObjectAdapter adapter = new ArrayObjectAdapter(new AlbumCardPresenter());
    public ProgressBar progressBar;

    public BasePage<AlbumEntity> page;
    /**
     * True while the selected position is 0 to 4, which is the first row of the five-column grid.
     */
    public Boolean nearTop = true;
    public Boolean isLoading = false;



    /**
     * Only page is stored; onCreate reads it to fill the grid.
     */
    public static AlbumListFragment newInstance(BasePage<AlbumEntity> page, boolean focusOnStart) {
        AlbumListFragment frag = new AlbumListFragment();
        frag.page = page;
        return frag;
    }


    /**
     * Example: with 25 held and 25 received, index is 25 and the new items take positions 25 to
     * 49; currentPage and pageCount are then copied from the new page.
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
        // Attaches the activity-wide background manager to the window only if no fragment has done
        // so yet.
        BackgroundManager mBackgroundManager = BackgroundManager.getInstance(getActivity());
        if (!mBackgroundManager.isAttached())
            mBackgroundManager.attach(getActivity().getWindow());


        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
    }

    /**
     * isLoading stays set if progressBar was never created, because both steps are inside the null
     * check.
     */
    public void hideProgress(){
        if(progressBar != null) {
            progressBar.setVisibility(View.GONE);
            isLoading = false;
        }
    }

    public final void setupGrid() {
        final int ZOOM_FACTOR = 4;
        final int numberOfColumns = 5;
        VerticalGridPresenter presenter = new ResourceGridPresenterCopy(getActivity(), ZOOM_FACTOR, false);
        presenter.setNumberOfColumns(numberOfColumns);
        presenter.setShadowEnabled(false);
        setGridPresenter(presenter);

        // Half a second later, the entrance transition prepared in onCreate is started.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                startEntranceTransition();
            }
        }, 500);


        // The spinner lives in a full-screen layout added to the activity's content, anchored
        // bottom-centre, not in this fragment's views; onDestroy removes it.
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
        adapter = new ArrayObjectAdapter(new AlbumCardPresenter());
        setAdapter(adapter);

        // The entrance transition is prepared only on a fresh start, not on restore.
        if (savedInstanceState == null)
            prepareEntranceTransition();

        setupGrid();
        setupBackground();

        // Skipped for a null or empty page, which leaves the grid empty.
        if (page != null && page.getResult().size() > 0)
            this.adapter.addAll(0, page.getResult());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // Needed because the overlay belongs to the activity's view tree rather than to the
        // fragment.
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
                    // Example: with 25 loaded on page 1 of 4, position 20 gives 20 + 5 = 25 >= 25,
                    // so page 2 is requested, while position 19 does not trigger a request.
                    if (currentPosition + 5 >= page.getResult().size()) {
                        EventBus.instance.post(new MessageEvent("Download_Album_Music_Pagination_Tag", page.getCurrentPage() + 1));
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
            // Only the album object and the layout value reach the player; the clicked position is
            // not used.
            if (item instanceof AlbumEntity) {
                //open player
                IntentLauncher.openMusicPlayer(getActivity() , item , MusicPlayerTypeLayout.CAME_FROM_ALBUMS.value);
            }
        }
    }
}

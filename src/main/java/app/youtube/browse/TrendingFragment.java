/*
 * onCreate builds the grid, attaches the presenters, asks for the first trending page, and then
 * tells the host the fragment is ready. Each page that arrives posts its first poster to the event
 * bus as the background. It is then either stored as the page state or appended to it. The
 * selection listener reads that page state to request the next page through the same filter
 * object, and the loadingMore flag keeps only one such request pending. Error callbacks show a
 * toast and ask the token presenter to refresh, and only showRetryDialog passes along a retry
 * callback.
 */
package app.youtube.browse;

import android.os.Bundle;
import android.widget.Toast;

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
import app.series.presenter.RefreshTokenPresenter;
import app.series.presenter.YoutubePresenter;
import app.series.presenter.YoutubeView;
import app.ui.presenters.horizontal.GridPresenterWideMargin;
import app.ui.youtube.presenter.YoutubeVideoPresenter;

import com.bravovex.tv.launcher.entities.filter.YoutubeVideoFilter;
import com.bravovex.tv.launcher.entities.pojo.ChannelYoutubeEntity;
import com.bravovex.tv.launcher.entities.pojo.HistoryYoutubeEntity;
import com.bravovex.tv.launcher.entities.pojo.PlaylistYoutubeEntity;
import com.bravovex.tv.launcher.entities.pojo.YoutubeEntity;
import com.bravovex.tv.launcher.entities.pojo.YoutubeHome;
import com.bravovex.tv.launcher.entities.responses.BasePage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

/**
 * Paged four-column grid of trending videos. Requests go through loadVideos, and pages are filled
 * only in showLatestVideos; showHistory and showVideos do nothing here.
 */
public class TrendingFragment extends BaseGridFragment implements YoutubeView {

    /**
     * Bound to this fragment in setupPresenters; every trending request goes through loadVideos on
     * it.
     */
    public YoutubePresenter presenter;
    /**
     * Refreshes the token after server errors, messages and retry prompts.
     */
    public RefreshTokenPresenter userPresenter;

    /**
     * Set in loadTrending and reused afterwards; the scroll listener only changes its page number.
     */
    public YoutubeVideoFilter trendingFilter;
    /**
     * Merged state of all loaded pages: items, current page and page count.
     */
    public BasePage<YoutubeEntity> trendingPage;

    /**
     * True from a next-page request until that page arrives or hideProgress runs.
     */
    public Boolean loadingMore = false;
    public ArrayObjectAdapter trendingAdapter;

    @Override
    public void showEmptyState(boolean empty) {
        try {
            // The flag is not read; every call posts the no-data tag, and exceptions are dropped.
            EventBus.INSTANCE.post(new MessageEvent("Show_No_Data_Layout_Tag", null));
        } catch (Exception e) {

        }
    }

    @Override
    public void showServerError(@NotNull String error) {
        // There is no try/catch here, and the refresh gets no retry action.
        Toast.makeText(getContext(), error, Toast.LENGTH_LONG).show();
        userPresenter.refreshToken(null);
    }

    public final void setupPresenters() {
        userPresenter = new RefreshTokenPresenter(getActivity());
        // Must be attached before loadTrending so that results come back to this fragment.
        presenter = new YoutubePresenter(getActivity());
        presenter.attachView(this);
    }

    public final void loadTrending() {
        // A new default filter replaces any earlier one, including one whose page the scroll
        // listener advanced.
        trendingFilter = YoutubeVideoFilter.Companion.getDefaultTrending();
        presenter.loadVideos(trendingFilter);
    }

    @Override
    public void setLoading(boolean loading) {
        try {
            // Toggles the loading layout through two bus tags; exceptions are dropped.
            if (loading)
                EventBus.INSTANCE.post(new MessageEvent("Start_Loading_Layout_Tag", null));
            else
                EventBus.INSTANCE.post(new MessageEvent("StopLoading_Layout_Tag", null));
        } catch (Exception e) {

        }
    }

    public final void setupGrid() {
        VerticalGridPresenter gridPresenter = new GridPresenterWideMargin(1, false);
        // Four columns; the scroll listener's offset of 4 covers one row of them.
        gridPresenter.setNumberOfColumns(4);
        gridPresenter.setShadowEnabled(false);
        setGridPresenter(gridPresenter);
        // Every page is shown through this one adapter.
        trendingAdapter = new ArrayObjectAdapter(new YoutubeVideoPresenter(false));
        setAdapter(trendingAdapter);
    }

    @Override
    public void showPlaylists(@NotNull BasePage<PlaylistYoutubeEntity> playlists) {

    }

    @Override
    public void showHistory(@NotNull BasePage<HistoryYoutubeEntity> result) {

    }

    @Override
    public void showCount(int count) {

    }

    @Override
    public void showVideos(@NotNull BasePage<YoutubeEntity> videos) {

    }

    @Override
    public void showSearchResults(@NotNull BasePage<YoutubeEntity> videos, @NotNull BasePage<ChannelYoutubeEntity> channels) {

    }

    @Override
    public void showConnectionHint(@NotNull String message) {

    }

    @Override
    public void showLatestVideos(@NotNull BasePage<YoutubeEntity> videos) {
        // Exceptions from either branch are caught and dropped.
        try {
            // Runs for every page, so each non-empty page sets the background to its own first
            // poster; empty pages skip this.
            if (videos.getResult().size() > 0)
                EventBus.INSTANCE.post(new MessageEvent("Update_Video_Image_Background_Tag", videos.getResult().get(0).getPoster()));
            // Page 1 becomes the stored state itself and fills the adapter from index 0.
            if (videos.getCurrentPage() == 1) { //First Page
                trendingPage = videos;
                trendingAdapter.addAll(0, videos.getResult());
            } else { //Next Pages
                // With 20 items stored and a page of 20, the new items are inserted at index 20,
                // the stored list becomes 40, and currentPage moves to 2, so the next request asks
                // for page 3.
                int oldListSize = trendingPage.getResult().size();
                trendingPage.getResult().addAll(videos.getResult());
                trendingAdapter.addAll(oldListSize, videos.getResult());
                trendingPage.setCurrentPage(videos.getCurrentPage());
                trendingPage.setPageCount(videos.getPageCount());
                // Clears the pending flag so the next page can be requested.
                loadingMore = false;
                // Rebinds items from index 0 up to the new size.
                trendingAdapter.notifyItemRangeChanged(0, trendingPage.getResult().size());
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void showHome(@NotNull YoutubeHome home) {

    }

    @Override
    public void showChannels(@NotNull BasePage<ChannelYoutubeEntity> channels) {

    }

    @Override
    public void hideProgress() {
        // Lets paging resume when a request ends without delivering a page.
        loadingMore = false;
    }

    @Override
    public void showChannelDetails(@NotNull ChannelYoutubeEntity playlist) {

    }

    @Override
    public void showRetryDialog(@NotNull String message, Function0<Unit> retry) {
        Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
        // The retry callback is handed to the token refresh.
        userPresenter.refreshToken(retry);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Grid, adapter and presenters come first because responses write into trendingAdapter
        // through this fragment.
        setupGrid();
        setupPresenters();
        loadTrending();
        // Signals the host before data arrives; items are filled in later by showLatestVideos.
        getMainFragmentAdapter().getFragmentHost().notifyDataReady(getMainFragmentAdapter());
        setOnItemViewClickedListener(new TrendingClickListener());
        // Paging from selection depends on trendingPage, which is stored when the first page
        // arrives.
        setOnItemViewSelectedListener(new TrendingPageScrollListener());
    }

    @Override
    public void showError(@NotNull String error) {
        Toast.makeText(getContext(), error, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showMessage(@NotNull String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
        // Shows the message, then refreshes the token with no retry action.
        userPresenter.refreshToken(null);
    }

    public final class TrendingPageScrollListener implements OnItemViewSelectedListener {
        @Override
        public void onItemSelected(Presenter.ViewHolder itemViewHolder, Object item, RowPresenter.ViewHolder rowViewHolder, Row row) {
            // Only YoutubeEntity items are checked; these are added by showLatestVideos, which
            // stores trendingPage when page 1 arrives.
            if (item instanceof YoutubeEntity) {
                int itemPosition = getTrendingAdapter().indexOf(item);
                // Needs no pending request and pages remaining; with currentPage 2 of pageCount 2
                // no request is made.
                if (!loadingMore && trendingPage.getCurrentPage() < trendingPage.getPageCount()) {
                    // Selecting index 16 of 20 gives 20 >= 20 and loads the next page, while index
                    // 15 gives 19 and waits, so reaching the last row of four triggers it.
                    if ((itemPosition + 4) >= trendingPage.getResult().size()) { //End of the current list & there is more
                        // Changes the page on the shared filter in place, then sends that same
                        // filter.
                        trendingFilter.setPage(trendingPage.getCurrentPage() + 1);
                        presenter.loadVideos(trendingFilter);
                        // Blocks repeat requests from further selections until the page arrives or
                        // hideProgress runs.
                        loadingMore = true;
                    }
                }
            }
        }
    }

    public final class TrendingClickListener implements OnItemViewClickedListener {
        @Override
        public void onItemClicked(Presenter.ViewHolder itemViewHolder, Object item,
                                  RowPresenter.ViewHolder rowViewHolder, Row row) {
            // Items that are not YoutubeEntity are ignored.
            if (item instanceof YoutubeEntity) {
                IntentLauncher.openYoutubePlayer(getActivity(), (YoutubeEntity) item);
            }
        }
    }

    public ArrayObjectAdapter getTrendingAdapter() {
        return trendingAdapter;
    }
}

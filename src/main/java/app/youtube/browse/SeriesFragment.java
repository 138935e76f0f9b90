/*
 * Shows a paged four-column grid of series items and loads more as the user nears the end.
 * onCreate builds the grid and its adapter, attaches a YoutubePresenter to this fragment as its
 * view, requests the first page with the default series filter, and wires click and selection
 * listeners. The presenter calls back into showVideos, which stores the first page and appends
 * later ones. The selection listener compares the selected position with that stored page to ask
 * for the next one. The loadingMore flag is shared between these paths so that only one next-page
 * request is pending at a time.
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
import app.series.presenter.YoutubePresenter;
import app.series.presenter.YoutubeView;
import app.ui.presenters.horizontal.GridPresenterWideMargin;
import app.ui.youtube.presenter.YoutubePlaylistEntityPresenter;

import com.bravovex.tv.launcher.dialogs.ValidateUserDialog;
import com.bravovex.tv.launcher.entities.filter.YoutubeSeriesFilter;
import com.bravovex.tv.launcher.entities.pojo.ChannelYoutubeEntity;
import com.bravovex.tv.launcher.entities.pojo.HistoryYoutubeEntity;
import com.bravovex.tv.launcher.entities.pojo.PlaylistYoutubeEntity;
import com.bravovex.tv.launcher.entities.pojo.YoutubeEntity;
import com.bravovex.tv.launcher.entities.pojo.YoutubeHome;
import com.bravovex.tv.launcher.entities.responses.BasePage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public class SeriesFragment extends BaseGridFragment implements YoutubeView {

    /**
     * Created in setupPresenter; both onCreate and the scroll listener send their requests through
     * it.
     */
    public YoutubePresenter presenter;
    /**
     * Reused for every request: the scroll listener only changes its page number before asking
     * again.
     */
    public YoutubeSeriesFilter seriesFilter;
    /**
     * Holds all loaded items plus the current page and page count; later pages are merged into it
     * rather than replacing it.
     */
    public BasePage<YoutubeEntity> seriesPage;

    /**
     * True while a next-page request is pending; set by the scroll listener and cleared when that
     * page arrives or hideProgress is called.
     */
    public Boolean loadingMore = false;
    public ArrayObjectAdapter seriesAdapter;

    @Override
    public void showEmptyState(boolean empty) {
        // The flag is not read, so every call posts the no-data tag to whatever listens on the
        // bus; exceptions are caught and dropped.
        try {
            EventBus.INSTANCE.post(new MessageEvent("Show_No_Data_Layout_Tag", null));
        } catch (Exception e) {

        }
    }

    @Override
    public void showServerError(@NotNull String error) {
        // Exceptions from showing the toast are caught and dropped, so a failing callback does not
        // propagate.
        try {
            Toast.makeText(getContext(), error, Toast.LENGTH_LONG).show();
        } catch (Exception e) {

        }
    }

    public final void setupListeners() {
        setOnItemViewClickedListener(new SeriesClickListener());
        setOnItemViewSelectedListener(new SeriesPageScrollListener());
    }

    public final void setupPresenter() {
        // Attached before loadSeries is first called, so results can be delivered to this
        // fragment.
        presenter = new YoutubePresenter(getActivity());
        presenter.attachView(this);
    }

    @Override
    public void setLoading(boolean loading) {
        // Maps the flag to one of two bus tags that start or stop the loading layout; exceptions
        // are dropped.
        try {
            if (loading)
                EventBus.INSTANCE.post(new MessageEvent("Start_Loading_Layout_Tag", null));
            else
                EventBus.INSTANCE.post(new MessageEvent("StopLoading_Layout_Tag", null));
        } catch (Exception e) {

        }
    }

    public final void setupGrid() {
        VerticalGridPresenter gridPresenter = new GridPresenterWideMargin(2, false);
        gridPresenter.setNumberOfColumns(4);
        gridPresenter.setShadowEnabled(false);
        setGridPresenter(gridPresenter);
        // Items from every page land in this one adapter, which the grid shows through the
        // playlist entity presenter.
        seriesAdapter = new ArrayObjectAdapter(new YoutubePlaylistEntityPresenter());
        setAdapter(seriesAdapter);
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
        // Page 1 becomes the stored page itself, and its items are inserted into the adapter at
        // index 0.
        if (videos.getCurrentPage() == 1) { //First Page
            seriesPage = videos;
            seriesAdapter.addAll(0, videos.getResult());
        } else { //Next Pages
            // Worked example: with 20 items stored and a 20-item page 2, the new items go in at
            // index 20, the stored list grows to 40, and currentPage becomes 2, so the next
            // request asks for page 3.
            int oldListSize = seriesPage.getResult().size();
            seriesPage.getResult().addAll(videos.getResult());
            seriesAdapter.addAll(oldListSize, videos.getResult());
            seriesPage.setCurrentPage(videos.getCurrentPage());
            seriesPage.setPageCount(videos.getPageCount());
            // Clearing the flag here lets the scroll listener request the following page.
            loadingMore = false;
            // Asks the adapter to rebind every item from index 0 up to the new size.
            seriesAdapter.notifyItemRangeChanged(0, seriesPage.getResult().size());
        }
    }

    @Override
    public void showSearchResults(@NotNull BasePage<YoutubeEntity> videos, @NotNull BasePage<ChannelYoutubeEntity> channels) {

    }

    @Override
    public void showConnectionHint(@NotNull String message) {

    }

    @Override
    public void showLatestVideos(@NotNull BasePage<YoutubeEntity> videos) {

    }

    @Override
    public void showHome(@NotNull YoutubeHome home) {

    }

    @Override
    public void showChannels(@NotNull BasePage<ChannelYoutubeEntity> channels) {

    }

    @Override
    public void hideProgress() {
        // Also clears the pending flag, so a request that ends without a new page does not block
        // further paging.
        loadingMore = false;
    }

    @Override
    public void showChannelDetails(@NotNull ChannelYoutubeEntity playlist) {

    }

    @Override
    public void showRetryDialog(@NotNull String message, Function0<Unit> retry) {
        // The retry callback is not called here; the user gets a toast and the validation dialog
        // instead, and exceptions are dropped.
        try {
            Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
            ValidateUserDialog.Companion.newInstance().showDialog(getActivity().getSupportFragmentManager());
        } catch (Exception e) {

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The grid and adapter are created before the first request so that showVideos has an
        // adapter to fill.
        setupGrid();
        setupPresenter();
        seriesFilter = YoutubeSeriesFilter.Companion.getDefault();
        presenter.loadSeries(seriesFilter);
        // Tells the hosting fragment this page is ready to show, before any data has arrived.
        getMainFragmentAdapter().getFragmentHost().notifyDataReady(getMainFragmentAdapter());
        setupListeners();
    }

    @Override
    public void showError(@NotNull String error) {
        try {
            Toast.makeText(getContext(), error, Toast.LENGTH_LONG).show();
        } catch (Exception e) {

        }
    }

    @Override
    public void showMessage(@NotNull String message) {
        // Shows the validation dialog; the message text itself is not displayed.
        ValidateUserDialog.Companion.newInstance().showDialog(getFragmentManager());
    }

    public final class SeriesPageScrollListener implements OnItemViewSelectedListener {
        @Override
        public void onItemSelected(Presenter.ViewHolder itemViewHolder, Object item, RowPresenter.ViewHolder rowViewHolder, Row row) {
            // Only YoutubeEntity items count; these are added only by showVideos, which stores
            // seriesPage when page 1 arrives.
            if (item instanceof YoutubeEntity) {
                int itemPosition = getSeriesAdapter().indexOf(item);
                // Asks for more only when no request is pending and pages remain; with currentPage
                // 3 of pageCount 3 nothing happens.
                if (!loadingMore && seriesPage.getCurrentPage() < seriesPage.getPageCount()) {
                    // With 4 columns and 20 items, selecting index 16 gives 20 >= 20 and loads the
                    // next page, while index 15 gives 19 and does not, so reaching the last row of
                    // four triggers it.
                    if ((itemPosition + 4) >= seriesPage.getResult().size()) { //End of the current list & there is more
                        seriesFilter.setPage(seriesPage.getCurrentPage() + 1);
                        presenter.loadSeries(seriesFilter);
                        // Blocks further requests from repeated selections in the last row until
                        // the page arrives or hideProgress runs.
                        loadingMore = true;
                    }
                }
            }
        }
    }

    public final class SeriesClickListener implements OnItemViewClickedListener {
        @Override
        public void onItemClicked(Presenter.ViewHolder itemViewHolder, Object item,
                                  RowPresenter.ViewHolder rowViewHolder, Row row) {
            // Casts without a type check; every item in this grid's adapter comes from a BasePage
            // of YoutubeEntity.
            IntentLauncher.openYoutubePlayer(getActivity(), (YoutubeEntity) item);
        }
    }

    public ArrayObjectAdapter getSeriesAdapter() {
        return seriesAdapter;
    }
}

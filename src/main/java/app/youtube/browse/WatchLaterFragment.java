/*
 * Shows the user's watch-later videos in a four-column grid and loads more pages as the selection
 * nears the end. onCreate sets up the grid and adapter, attaches a YoutubePresenter to this view,
 * and requests the first page with the default watch-later filter. The presenter answers through
 * YoutubeView callbacks: showLatestVideos keeps page 1 and appends later pages, and
 * PaginationListener asks for the next page near the end. loadingMore blocks duplicate page
 * requests. Loading, empty-state and background changes are posted as tagged MessageEvents on
 * EventBus, and errors raise toasts and token refreshes through RefreshTokenPresenter.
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

import com.bravovex.tv.launcher.entities.filter.YoutubeVideoFilter;
import com.bravovex.tv.launcher.entities.pojo.ChannelYoutubeEntity;
import com.bravovex.tv.launcher.entities.pojo.HistoryYoutubeEntity;
import com.bravovex.tv.launcher.entities.pojo.PlaylistYoutubeEntity;
import com.bravovex.tv.launcher.entities.pojo.YoutubeEntity;
import com.bravovex.tv.launcher.entities.pojo.YoutubeHome;
import com.bravovex.tv.launcher.entities.responses.BasePage;

import app.series.presenter.RefreshTokenPresenter;
import app.series.presenter.YoutubePresenter;
import app.series.presenter.YoutubeView;
import app.event.MessageEvent;
import app.event.EventBus;
import app.ui.presenters.horizontal.GridPresenterWideMargin;
import app.ui.youtube.presenter.YoutubeVideoPresenter;
import app.binding2.IntentLauncher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public class WatchLaterFragment extends BaseGridFragment implements YoutubeView {

    public ArrayObjectAdapter adapter;
    public YoutubePresenter presenter;
    public BasePage<YoutubeEntity> pagedVideos;
    public RefreshTokenPresenter retryHandler;
    public YoutubeVideoFilter filter;
    /**
     * Set when a next page is requested, and cleared when a later page arrives or hideProgress
     * runs.
     */
    public Boolean loadingMore = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The grid must exist before results can land in the adapter. initPresenters must precede
        // loadFirstPage, which calls the presenter.
        setupGrid();
        initPresenters();
        loadFirstPage();
        getMainFragmentAdapter().getFragmentHost().notifyDataReady(getMainFragmentAdapter());
        setOnItemViewClickedListener(new ItemClickListener());
        setOnItemViewSelectedListener(new PaginationListener());
    }

    public final void setupGrid() {
        VerticalGridPresenter presenter = new GridPresenterWideMargin(1, false);
        presenter.setNumberOfColumns(4);
        presenter.setShadowEnabled(false);
        setGridPresenter(presenter);
        adapter = new ArrayObjectAdapter(new YoutubeVideoPresenter(false));
        setAdapter(adapter);
    }

    public final void initPresenters() {
        retryHandler = new RefreshTokenPresenter(getActivity());
        presenter = new YoutubePresenter(getActivity());
        presenter.attachView(this);
    }

    public final void loadFirstPage() {
        // The filter is kept in a field so that pagination can change its page number and send the
        // same filter again.
        filter = YoutubeVideoFilter.Companion.getDefaultWatchedLater();
        presenter.loadVideos(filter);
    }

    @Override
    public void showVideos(@NotNull BasePage<YoutubeEntity> page) {

    }

    @Override
    public void showLatestVideos(@NotNull BasePage<YoutubeEntity> page) {
        try {

            // The first video's poster of every non-empty page, not just page 1, is posted as the
            // new background image.
            if (page.getResult().size() > 0){
                EventBus.INSTANCE.post(new MessageEvent("Update_Video_Image_Background_Tag",
                        page.getResult().get(0).getPoster()));
            }

            // Page 1 becomes pagedVideos, and its result list is the one later pages append to.
            if (page.getCurrentPage() == 1 ) {
                pagedVideos = page;
                adapter.addAll(0, page.getResult());
            } else {
                // For example, with 20 videos loaded and page 2 bringing 20 more, the new ones go
                // in at adapter positions 20 to 39. pagedVideos then holds 40 and takes page 2's
                // page count.
                int currentSize = pagedVideos.getResult().size();
                pagedVideos.getResult().addAll(page.getResult());
                adapter.addAll(currentSize, page.getResult());
                pagedVideos.setCurrentPage(page.getCurrentPage());
                pagedVideos.setPageCount(page.getPageCount());
                loadingMore = false;
                adapter.notifyItemRangeChanged(0, pagedVideos.getResult().size());
            }

        } catch (Exception ex) {

        }
    }

    @Override
    public void showPlaylists(@NotNull BasePage<PlaylistYoutubeEntity> page) {

    }

    @Override
    public void showChannels(@NotNull BasePage<ChannelYoutubeEntity> page) {

    }

    @Override
    public void showChannelDetails(@NotNull ChannelYoutubeEntity channel) {

    }

    @Override
    public void showHistory(@NotNull BasePage<HistoryYoutubeEntity> page) {

    }

    @Override
    public void showHome(@NotNull YoutubeHome home) {

    }

    @Override
    public void showCount(int count) {

    }

    @Override
    public void showSearchResults(@NotNull BasePage<YoutubeEntity> keywordPage, @NotNull BasePage<ChannelYoutubeEntity> channelPage) {

    }

    @Override
    public void setLoading(boolean loading) {
        try {

            // Loading state goes out as a payload-free event under a string tag, so whoever
            // listens for that tag shows or hides the loading layout.
            if (loading) {
                EventBus.INSTANCE.post(new MessageEvent("Start_Loading_Layout_Tag", null));
            } else {
                EventBus.INSTANCE.post(new MessageEvent("StopLoading_Layout_Tag", null));
            }

        } catch (Exception ex) {

        }
    }

    @Override
    public void showEmptyState(boolean showProgress) {
        try {
            // The no-data event is posted whatever showProgress is.
            EventBus.INSTANCE.post(new MessageEvent("Show_No_Data_Layout_Tag", null));
        } catch (Exception ex) {

        }
    }

    @Override
    public void showRetryDialog(@NotNull String message, Function0<Unit> retryTask) {
        Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
        // The toast shows the message, and the failed operation is handed to the token refresher
        // as its retry task.
        retryHandler.refreshToken(retryTask);
    }

    @Override
    public void showConnectionHint(@NotNull String hint) {

    }

    @Override
    public void showServerError(@NotNull String errMessage) {
        Toast.makeText(getContext(), errMessage, Toast.LENGTH_LONG).show();
        retryHandler.refreshToken(null);
    }

    @Override
    public void showMessage(@NotNull String message) {
        // The message text is not shown; only a token refresh with no retry task starts.
        retryHandler.refreshToken(null);
    }

    @Override
    public void showError(@NotNull String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void hideProgress() {
        // Clearing the flag lets the next selection near the end request another page.
        loadingMore = false;
    }

    /**
     * Watches selection and triggers the next page load from the selected item's position in the
     * adapter.
     */
    public final class PaginationListener implements OnItemViewSelectedListener {
        @Override
        public void onItemSelected(Presenter.ViewHolder itemViewHolder, Object item, RowPresenter.ViewHolder rowViewHolder, Row row) {
            if (item instanceof YoutubeEntity) {
                int position = adapter.indexOf(item);
                if (!loadingMore) {
                    // For example, on page 2 of 5 with 40 videos loaded, selecting position 36
                    // gives a threshold of 40, which is at least 40, so page 3 is requested.
                    // Position 35 gives 39 and does nothing.
                    if (pagedVideos.getCurrentPage() < pagedVideos.getPageCount()) {
                        int threshold = position + 4; // 4 Items offset
                        if (threshold >= pagedVideos.getResult().size()) {
                            filter.setPage(pagedVideos.getCurrentPage() + 1);
                            presenter.loadVideos(filter);
                            loadingMore = true;
                        }
                    }
                }
            }
        }
    }

    /**
     * Opens the player for a clicked video; any other clicked item is ignored.
     */
    public final class ItemClickListener implements OnItemViewClickedListener {

        @Override
        public void onItemClicked(Presenter.ViewHolder itemViewHolder, Object item, RowPresenter.ViewHolder rowViewHolder, Row row) {
            if (item instanceof YoutubeEntity) {
                IntentLauncher.openYoutubePlayer(getActivity(), (YoutubeEntity) item);
            }
        }
    }
}

/*
 * Shows liked videos in a four-column grid that loads further pages as the selection nears the
 * end. When a Refresh_Liked_Video_Tag event carries a video's id, that video is dropped from the
 * grid. onCreate builds the grid, attaches a YoutubePresenter, requests the default liked filter
 * and subscribes to EventBus. showLatestVideos inserts each page into gridAdapter, videos and
 * videoPage, three lists kept in step, and ItemSelectedListener asks for the next page while
 * isLoading blocks duplicate requests. Errors show toasts or call errorHelper.refreshToken, and
 * loading and empty states are posted as EventBus tags.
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

import app.event.EventBus;
import app.event.MessageEvent;
import app.binding2.IntentLauncher;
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

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public class VideoGridFragment extends BaseGridFragment implements YoutubeView {
    /**
     * Holds the same items, in the same order, as videos and videoPage.getResult(); every add and
     * remove below updates all three.
     */
    public ArrayObjectAdapter gridAdapter;
    public RefreshTokenPresenter errorHelper;
    public Disposable eventSubscription;
    public List<YoutubeEntity> videos = new ArrayList<>();
    /**
     * Set when a next page is requested and cleared by hideProgress or when a later page arrives;
     * while it is true, selection does not request again.
     */
    public Boolean isLoading = false;
    /**
     * Set from the first page and then extended in place by later pages; its currentPage and
     * pageCount steer paging in ItemSelectedListener.
     */
    public BasePage<YoutubeEntity> videoPage;
    public YoutubePresenter youtubePresenter;
    public YoutubeVideoFilter videoFilter;

    public final void setupGrid() {
        GridPresenterWideMargin gridPresenter = new GridPresenterWideMargin(2, false);
        // Four columns; the index + 4 check in ItemSelectedListener uses the same number.
        gridPresenter.setNumberOfColumns(4);
        gridPresenter.setShadowEnabled(false);
        setGridPresenter(gridPresenter);
        gridAdapter = new ArrayObjectAdapter(new YoutubeVideoPresenter(false));
        setAdapter(gridAdapter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setupGrid must come before loadVideos so gridAdapter exists when results arrive, and
        // initPresenters must come before loadVideos so youtubePresenter is not null.
        setupGrid();
        initPresenters();
        videoFilter = YoutubeVideoFilter.Companion.getDefaultLiked();
        youtubePresenter.loadVideos(videoFilter);
        // Tells the leanback fragment host that this fragment's data is ready.
        getMainFragmentAdapter().getFragmentHost().notifyDataReady(getMainFragmentAdapter());
        setOnItemViewClickedListener(new ItemClickListener());
        setOnItemViewSelectedListener(new ItemSelectedListener());
        // Subscribed in onCreate and disposed in onDestroy.
        eventSubscription = EventBus.INSTANCE.observe(MessageEvent.class).subscribe(messageEvent -> {
            String action = messageEvent.getAction();
            switch (action) {
                case "Refresh_Liked_Video_Tag":
                    System.out.println("............onRemoveLikeSuccessfully2");

                    // The payload is cast to Integer, so the event must carry the video id as an
                    // Integer.
                    int videoId = (Integer) messageEvent.getMessage();
                    for (YoutubeEntity item : videos) {
                        if (item.getId() == videoId) {
                            System.out.println("............onRemoveLikeSuccessfully3");

                            // Removing from videos while iterating over it works only because the
                            // break right after ends the loop at once; continuing would throw
                            // ConcurrentModificationException. Example: with 10 videos and a match
                            // at index 3, all three lists drop to 9 and cells 0 to 8 are rebound.
                            gridAdapter.remove(item);
                            videos.remove(item);
                            videoPage.getResult().remove(item);
                            gridAdapter.notifyItemRangeChanged(0,videos.size());
                            break;

                        }
                    }

                    break;
            }
        });


    }

    public final void initPresenters() {
        errorHelper = new RefreshTokenPresenter(getActivity());
        youtubePresenter = new YoutubePresenter(getActivity());
        youtubePresenter.attachView(this);
    }


    @Override
    public void showRetryDialog(@NotNull String message, Function0<Unit> function0) {
        Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
        errorHelper.refreshToken(function0);
    }

    @Override
    public void showMessage(@NotNull String message) {
        errorHelper.refreshToken(null);
    }

    @Override
    public void showEmptyState(boolean isShowDefaultState) {
        try {
            EventBus.INSTANCE.post(new MessageEvent("Show_No_Data_Layout_Tag", null));
        } catch (Exception ex) {

        }
    }

    @Override
    public void setLoading(boolean isLoading) {
        try {
            if (isLoading) {
                EventBus.INSTANCE.post(new MessageEvent("Start_Loading_Layout_Tag", null));
            } else
                EventBus.INSTANCE.post(new MessageEvent("StopLoading_Layout_Tag", null));
        } catch (Exception ex) {

        }
    }

    @Override
    public void showError(@NotNull String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showServerError(@NotNull String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
        errorHelper.refreshToken(null);
    }

    @Override
    public void hideProgress() {
        // Clearing the flag lets the next selection near the end request another page.
        isLoading = false;
    }

    @Override
    public void showVideos(@NotNull BasePage<YoutubeEntity> videoPage) {

    }

    @Override
    public void showLatestVideos(@NotNull BasePage<YoutubeEntity> latestVideoPage) {


        // Any exception inside is caught and dropped, leaving the grid as it was at that point.
        try {
            if (latestVideoPage.getResult().size() > 0) {
                EventBus.INSTANCE.post(new MessageEvent("Update_Video_Image_Background_Tag", latestVideoPage.getResult().get(0).getPoster()));
            }
            // Page 1 replaces the stored page object and inserts its items at the front of the
            // grid; isLoading is not cleared on this path.
            if (latestVideoPage.getCurrentPage() == 1) {
                this.videoPage = latestVideoPage;
                gridAdapter.addAll(0, latestVideoPage.getResult());
                videos.addAll(0, latestVideoPage.getResult());
            } else {
                // Later pages go after what is already loaded: with 25 items shown, page 2's items
                // take positions 25 onward, and videoPage takes over the new currentPage and
                // pageCount.
                int insertPosition = this.videoPage.getResult().size();
                this.videoPage.getResult().addAll(latestVideoPage.getResult());
                gridAdapter.addAll(insertPosition, latestVideoPage.getResult());
                videos.addAll(latestVideoPage.getResult());
                this.videoPage.setCurrentPage((latestVideoPage.getCurrentPage()));
                this.videoPage.setPageCount(latestVideoPage.getPageCount());
                isLoading = false;
                // Here videoPage is the field, which now holds the combined list, so the whole
                // grid range is rebound.
                gridAdapter.notifyItemRangeChanged(0,videoPage.getResult().size());

            }
        } catch (Exception ex) {

        }

    }

    @Override
    public void showChannels(@NotNull BasePage<ChannelYoutubeEntity> channelPage) {

    }

    @Override
    public void showPlaylists(@NotNull BasePage<PlaylistYoutubeEntity> playlistPage) {

    }

    @Override
    public void showChannelDetails(@NotNull ChannelYoutubeEntity channelDetails) {

    }

    @Override
    public void showHistory(@NotNull BasePage<HistoryYoutubeEntity> historyPage) {

    }

    @Override
    public void showCount(int count) {

    }

    @Override
    public void showHome(@NotNull YoutubeHome youtubeHome) {

    }

    @Override
    public void showSearchResults(@NotNull BasePage<YoutubeEntity> videoPageTest, @NotNull BasePage<ChannelYoutubeEntity> channelPage) {

    }

    @Override
    public void showConnectionHint(@NotNull String connectionHint) {

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (!eventSubscription.isDisposed()) {
            eventSubscription.dispose();
        }
    }


    public final class ItemSelectedListener implements OnItemViewSelectedListener {

        @Override
        public void onItemSelected(Presenter.ViewHolder itemViewHolder, Object item,
                                   RowPresenter.ViewHolder rowViewHolder, Row row) {

            if (item instanceof YoutubeEntity) {
                // The selected card's position in the grid.
                int index = gridAdapter.indexOf(item);

                // Request the next page once the selection reaches the last grid row.
                if (!isLoading && videoPage.getCurrentPage() < videoPage.getPageCount()) {
                    // Fires when index is among the last four loaded items: with 25 loaded,
                    // indices 21 to 24 request page currentPage + 1, while index 20 does not. The
                    // currentPage < pageCount check stops requests after the last page.
                    if (index + 4 >= videoPage.getResult().size()) {

                        videoFilter.setPage(videoPage.getCurrentPage() + 1);
                        youtubePresenter.loadVideos(videoFilter);
                        // Set right after the request, so further selections wait until
                        // hideProgress or the next page clears it.
                        isLoading = true;
                    }
                }

            }

        }
    }


    public final class ItemClickListener implements OnItemViewClickedListener {
        @Override
        public void onItemClicked(
                Presenter.ViewHolder itemViewHolder,
                Object item,
                RowPresenter.ViewHolder rowViewHolder,
                Row row) {
            // Only video items open the player; other clicks are ignored.
            if (item instanceof YoutubeEntity) {
                IntentLauncher.openYoutubePlayer(getActivity(), (YoutubeEntity) item);
            }
        }
    }
}

/*
 * Shows the user's subscriptions as two horizontal rows, recent videos and channels, and opens
 * whichever item is clicked. onCreateView creates a token-refresh presenter and a YoutubePresenter
 * bound to this fragment, then requests videos and channels together. The combined result comes
 * back through showSearchResults, which posts the first video's poster as the background and
 * rebuilds the whole row adapter. Server errors and plain messages start a token refresh with no
 * follow-up action. showRetryDialog, by contrast, hands its retry callback to that refresh.
 */
package app.youtube.browse;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.leanback.app.RowsSupportFragment;
import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.HeaderItem;
import androidx.leanback.widget.ListRow;
import androidx.leanback.widget.ListRowPresenter;
import androidx.leanback.widget.OnItemViewClickedListener;
import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.Row;
import androidx.leanback.widget.RowPresenter;

import app.binding2.IntentLauncher;
import app.event.EventBus;
import app.event.MessageEvent;
import app.series.presenter.RefreshTokenPresenter;
import app.series.presenter.YoutubePresenter;
import app.series.presenter.YoutubeView;
import app.ui.presenters.horizontal.HorizontalRowPresenterWideMargin;
import app.ui.youtube.presenter.YoutubeChannelPresenter;
import app.ui.youtube.presenter.YoutubeVideoPresenter;

import com.bravovex.tv.launcher.R;
import com.bravovex.tv.launcher.entities.filter.YoutubeChannelFilter;
import com.bravovex.tv.launcher.entities.filter.YoutubeVideoFilter;
import com.bravovex.tv.launcher.entities.pojo.ChannelYoutubeEntity;
import com.bravovex.tv.launcher.entities.pojo.HistoryYoutubeEntity;
import com.bravovex.tv.launcher.entities.pojo.PlaylistYoutubeEntity;
import com.bravovex.tv.launcher.entities.pojo.YoutubeEntity;
import com.bravovex.tv.launcher.entities.pojo.YoutubeHome;
import com.bravovex.tv.launcher.entities.responses.BasePage;
import com.bravovex.tv.launcher.enums.OrderEnum;
import com.bravovex.tv.launcher.enums.SortEnum;
import com.bravovex.tv.launcher.enums.StatusEnum;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public class SubscriptionsFragment extends RowsSupportFragment implements YoutubeView {

    /**
     * Sends the combined load; it is attached to this fragment as its view in setupPresenters.
     */
    public YoutubePresenter presenter;
    /**
     * Used only to refresh the token on error callbacks; it is not attached as a view.
     */
    public RefreshTokenPresenter userPresenter;

    public YoutubeVideoFilter videoFilter;
    public YoutubeChannelFilter channelFilter;

    /**
     * Replaced by a new adapter on every buildRows call rather than updated in place.
     */
    public ArrayObjectAdapter rowsAdapter;

    @Override
    public void showEmptyState(boolean empty) {
        // The flag is not read; every call posts the no-data tag, and exceptions are dropped.
        try {
            EventBus.INSTANCE.post(new MessageEvent("Show_No_Data_Layout_Tag", null));
        } catch (Exception e) {

        }
    }

    @Override
    public void showServerError(@NotNull String error) {
        // Unlike showEmptyState, there is no try/catch here, so an exception from the toast or the
        // refresh reaches the caller.
        Toast.makeText(getContext(), error, Toast.LENGTH_LONG).show();
        // Passes no retry action to the refresh.
        userPresenter.refreshToken(null);
    }

    public final void setupPresenters() {
        // Both presenters must exist before loadSubscriptions, which uses presenter, and before
        // any error callback, which uses userPresenter.
        userPresenter = new RefreshTokenPresenter(getActivity());
        presenter = new YoutubePresenter(getActivity());
        presenter.attachView(this);
    }

    @Override
    public void setLoading(boolean loading) {
        try {
            if (loading)
                EventBus.INSTANCE.post(new MessageEvent("Start_Loading_Layout_Tag", null));
            else
                EventBus.INSTANCE.post(new MessageEvent("StopLoading_Layout_Tag", null));
        } catch (Exception e) {

        }
    }


    public final void loadSubscriptions() {
        // Fresh filters are built on each call, so every load starts from the defaults.
        videoFilter = YoutubeVideoFilter.Companion.getDefaultSubscription();
        // Channels are requested with the raw values of StatusEnum.Active, SortEnum.ActivateDate
        // and OrderEnum.Desc.
        channelFilter = new YoutubeChannelFilter(1, 25, true, "",
                StatusEnum.Active.getValue(), SortEnum.ActivateDate.getValue(), OrderEnum.Desc.getValue());
        // One request covers both lists; the result arrives in showSearchResults, not in
        // showVideos or showChannels.
        presenter.loadVideosAndChannels(videoFilter, channelFilter);
    }

    //Builds Rows & Columns from 2 lists
    public void buildRows(List<YoutubeEntity> videosList, List<ChannelYoutubeEntity> channelList) {
        // Both rows are added on every call, even when a list is empty, so both headers always
        // show.
        ListRowPresenter rowPresenter = new HorizontalRowPresenterWideMargin(2, false);
        rowPresenter.setShadowEnabled(false);
        rowsAdapter = new ArrayObjectAdapter(rowPresenter);
        ArrayObjectAdapter videosAdapter = new ArrayObjectAdapter(new YoutubeVideoPresenter(false));
        // Items are copied one by one, in list order, into a fresh adapter for each row.
        for (int j = 0; j < videosList.size(); j++) {
            videosAdapter.add(videosList.get(j));
        }
        // Header ids 0 and 1 keep videos in the first row and channels in the second.
        HeaderItem videosHeader = new HeaderItem(0, getResources().getString(R.string.subscriptionVideos));
        rowsAdapter.add(new ListRow(videosHeader, videosAdapter));
        ArrayObjectAdapter conteAdapter = new ArrayObjectAdapter(new YoutubeChannelPresenter());
        for (int j = 0; j < channelList.size(); j++) {
            conteAdapter.add(channelList.get(j));
        }
        HeaderItem conteHeader = new HeaderItem(1, getResources().getString(R.string.subscriptionChannels));
        rowsAdapter.add(new ListRow(conteHeader, conteAdapter));
        // Setting a new adapter replaces any rows from an earlier call.
        setAdapter(rowsAdapter);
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
        try {
            // The size check keeps get(0) off an empty list; the first video's poster goes to the
            // bus as the background.
            if (videos.getResult().size() > 0)
                EventBus.INSTANCE.post(new MessageEvent("Update_Video_Image_Background_Tag", videos.getResult().get(0).getPoster()));
            // Any exception while building rows is caught and dropped; setAdapter is then skipped,
            // and the screen keeps whatever adapter it had.
            buildRows(videos.getResult(), channels.getResult());
        } catch (Exception e) {

        }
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

    }

    @Override
    public void showChannelDetails(@NotNull ChannelYoutubeEntity playlist) {

    }

    @Override
    public void showRetryDialog(@NotNull String message, Function0<Unit> retry) {
        Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
        // Unlike the other error paths, this passes the retry callback on to the token refresh.
        userPresenter.refreshToken(retry);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Setup and loading run here, so each time the view is recreated, new presenters are built
        // and subscriptions are requested again.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        setupPresenters();
        loadSubscriptions();
        setOnItemViewClickedListener(new SubscriptionsClickListener());
        return view;
    }

    @Override
    public void showError(@NotNull String error) {
        Toast.makeText(getContext(), error, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showMessage(@NotNull String message) {
        // The message text is not shown; only a token refresh with no retry action is started.
        userPresenter.refreshToken(null);
    }

    public final class SubscriptionsClickListener implements OnItemViewClickedListener {
        @Override
        public void onItemClicked(Presenter.ViewHolder itemViewHolder, Object item,
                                  RowPresenter.ViewHolder rowViewHolder, Row row) {
            // Channels are tested first; other YoutubeEntity items open the player, and any other
            // item is ignored.
            if (item instanceof ChannelYoutubeEntity)
                IntentLauncher.openYoutubeChannel(getActivity(), (ChannelYoutubeEntity) item);
            else if (item instanceof YoutubeEntity)
                IntentLauncher.openYoutubePlayer(getActivity(), (YoutubeEntity) item);
        }
    }
}

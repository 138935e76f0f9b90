/*
 * Shows a home screen of four horizontal rows (recently added, most watched, most liked, most
 * watched channels) built from one YoutubeHome result. A click on a card opens the player or the
 * channel screen. onCreateView creates the presenters, registers the fragment as the
 * YoutubePresenter's view and asks it to loadHome, and the YoutubeView callbacks then drive the
 * screen. showHome posts the first recently added poster as a background event and calls
 * buildRows. The loading, empty and error callbacks post EventBus tags, show toasts or call
 * errorHelper.refreshToken, and most other YoutubeView callbacks do nothing here.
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
import androidx.leanback.widget.OnItemViewClickedListener;
import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.Row;
import androidx.leanback.widget.RowPresenter;

import app.event.EventBus;
import app.event.MessageEvent;
import app.binding2.IntentLauncher;
import app.series.presenter.RefreshTokenPresenter;
import app.series.presenter.YoutubePresenter;
import app.series.presenter.YoutubeView;
import app.ui.presenters.horizontal.HorizontalRowPresenterWideMargin;
import app.ui.youtube.presenter.YoutubeChannelPresenter;
import app.ui.youtube.presenter.YoutubeVideoPresenter;

import com.bravovex.tv.launcher.R;
import com.bravovex.tv.launcher.entities.pojo.ChannelYoutubeEntity;
import com.bravovex.tv.launcher.entities.pojo.HistoryYoutubeEntity;
import com.bravovex.tv.launcher.entities.pojo.PlaylistYoutubeEntity;
import com.bravovex.tv.launcher.entities.pojo.YoutubeEntity;
import com.bravovex.tv.launcher.entities.pojo.YoutubeHome;
import com.bravovex.tv.launcher.entities.responses.BasePage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public class HomeRowsFragment extends RowsSupportFragment implements YoutubeView {
    /**
     * Created in initPresenters; the error callbacks below call it, so they rely on onCreateView
     * having run first.
     */
    public RefreshTokenPresenter errorHelper;
    /**
     * A new adapter is created on each buildRows call, so a later showHome swaps out all rows
     * instead of adding to them.
     */
    public ArrayObjectAdapter rowsAdapter;
    public YoutubePresenter youtubePresenter;


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Must run before loadHome: youtubePresenter is null until initPresenters assigns it, and
        // attachView(this) is what lets the presenter reach the callbacks below.
        initPresenters();
        setEntranceTransitionState(true);
        youtubePresenter.loadHome();
        setOnItemViewClickedListener(new ItemClickListener());
        return view;
    }

    public final void initPresenters() {
        errorHelper = new RefreshTokenPresenter(getActivity());
        youtubePresenter = new YoutubePresenter(getActivity());
        youtubePresenter.attachView(this);
    }

    @Override
    public void showRetryDialog(@NotNull String message, Function0<Unit> function0) {
        Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
        // Passes the retry callback on to refreshToken, while showMessage and showServerError pass
        // null.
        errorHelper.refreshToken(function0);
    }

    @Override
    public void showMessage(@NotNull String message) {
        // The message text is not shown; only a token refresh without a retry callback is
        // requested.
        errorHelper.refreshToken(null);
    }

    @Override
    public void showEmptyState(boolean isShowDefaultState) {
        // A failure while posting is caught and dropped, so the callback returns normally.
        try {
            EventBus.INSTANCE.post(new MessageEvent("Show_No_Data_Layout_Tag", null));
        } catch (Exception ex) {

        }
    }

    @Override
    public void showHome(@NotNull YoutubeHome youtubeHome) {
        try {
            // The size check keeps get(0) from throwing on an empty list; with no recent videos no
            // background event is posted, but the rows are still built.
            if (youtubeHome.getRecentlyAdded().size() > 0) {
                EventBus.INSTANCE.post(new MessageEvent("Update_Video_Image_Background_Tag", youtubeHome.getRecentlyAdded().get(0).getPoster()));
            }
            // Runs inside the same try, so an exception in buildRows before its setAdapter call
            // leaves the previously shown rows in place.
            buildRows(youtubeHome);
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


    /**
     * Always adds exactly four rows in a fixed order with header ids 0 to 3, even when a list is
     * empty; an empty list yields a row with its header and no cards. For example, 5 recent
     * videos, 0 most watched, 3 liked and 2 channels give rows of 5, 0, 3 and 2 cards. Each of the
     * three video rows gets its own YoutubeVideoPresenter(false), and the channel row gets a
     * YoutubeChannelPresenter.
     */
    public void buildRows( YoutubeHome youtubeHome) {
        HorizontalRowPresenterWideMargin listRowPresenter = new HorizontalRowPresenterWideMargin(2, false);
        listRowPresenter.setShadowEnabled(false);
        rowsAdapter = new ArrayObjectAdapter(listRowPresenter);
        ArrayObjectAdapter listRowAdapter0 = new ArrayObjectAdapter(new YoutubeVideoPresenter(false));

        for (int j = 0; j < youtubeHome.getRecentlyAdded().size(); j++) {
            listRowAdapter0.add(youtubeHome.getRecentlyAdded().get(j));
        }

        HeaderItem header0 = new HeaderItem(0, getResources().getString(R.string.recentlyAdded));
        rowsAdapter.add(new ListRow(header0, listRowAdapter0));

        ArrayObjectAdapter listRowAdapter2 = new ArrayObjectAdapter(new YoutubeVideoPresenter(false));
        for (int j = 0; j < youtubeHome.getMostWatched().size(); j++) {
            listRowAdapter2.add(youtubeHome.getMostWatched().get(j));
        }
        HeaderItem header2 = new HeaderItem(1, getResources().getString(R.string.mostWatched));
        rowsAdapter.add(new ListRow(header2, listRowAdapter2));

        ArrayObjectAdapter listRowAdapter3 = new ArrayObjectAdapter(new YoutubeVideoPresenter(false));
        for (int j = 0; j < youtubeHome.getMostLiked().size(); j++) {
            listRowAdapter3.add(youtubeHome.getMostLiked().get(j));
        }
        HeaderItem header3 = new HeaderItem(2, getResources().getString(R.string.mostLiked));
        rowsAdapter.add(new ListRow(header3, listRowAdapter3));


        ArrayObjectAdapter listRowAdapter = new ArrayObjectAdapter(new YoutubeChannelPresenter());
        for (int j = 0; j < youtubeHome.getMostWatchedChannels().size(); j++) {
            listRowAdapter.add(youtubeHome.getMostWatchedChannels().get(j));
        }
        HeaderItem header = new HeaderItem(3, getResources().getString(R.string.mostWatchedChannels));
        rowsAdapter.add(new ListRow(header, listRowAdapter));
        // Set only after all four rows are added, so the list is bound once with its full
        // contents.
        setAdapter(rowsAdapter);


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

    }

    @Override
    public void showVideos(@NotNull BasePage<YoutubeEntity> videoPage) {

    }

    @Override
    public void showLatestVideos(@NotNull BasePage<YoutubeEntity> latestVideoPage) {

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
    public void showSearchResults(@NotNull BasePage<YoutubeEntity> videoPageTest, @NotNull BasePage<ChannelYoutubeEntity> channelPage) {

    }

    @Override
    public void showConnectionHint(@NotNull String connectionHint) {

    }


    public final class ItemClickListener implements OnItemViewClickedListener {
        @Override
        public void onItemClicked(
                Presenter.ViewHolder itemViewHolder,
                Object item,
                RowPresenter.ViewHolder rowViewHolder,
                Row row) {

            // Video cards open the player and channel cards open the channel screen; clicks on any
            // other item type do nothing.
            if (item instanceof YoutubeEntity) {
                IntentLauncher.openYoutubePlayer(getActivity(), (YoutubeEntity) item);
            } else if (item instanceof ChannelYoutubeEntity) {
                IntentLauncher.openYoutubeChannel(getActivity(), (ChannelYoutubeEntity) item);
            }

        }
    }
}

/*
 * Shows one row per playlist of a single channel, each row holding that playlist's video cards,
 * and opens the player when a video is clicked. newInstance stores the channel and the compact
 * flag in the arguments, and onCreate reads them back. onCreateView builds a progress overlay and
 * the empty rows adapter before loadPlaylists asks YoutubePresenter for the channel's playlists.
 * showPlaylists posts the first item's poster as a background event and appends the rows, and
 * setLoading toggles the overlay spinner. Token-related callbacks open ValidateUserDialog, and the
 * remaining YoutubeView callbacks do nothing.
 */
package app.youtube.browse;

import app.binding2.OverlayUtils;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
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
import app.series.presenter.YoutubePresenter;
import app.series.presenter.YoutubeView;
import app.ui.presenters.horizontal.HorizontalRowPresenterWideMargin;
import app.ui.youtube.presenter.YoutubeVideoPresenter;

import com.google.gson.Gson;
import com.bravovex.tv.launcher.dialogs.ValidateUserDialog;
import com.bravovex.tv.launcher.entities.filter.YoutubePlaylistFilter;
import com.bravovex.tv.launcher.entities.pojo.ChannelYoutubeEntity;
import com.bravovex.tv.launcher.entities.pojo.HistoryYoutubeEntity;
import com.bravovex.tv.launcher.entities.pojo.PlaylistYoutubeEntity;
import com.bravovex.tv.launcher.entities.pojo.YoutubeEntity;
import com.bravovex.tv.launcher.entities.pojo.YoutubeHome;
import com.bravovex.tv.launcher.entities.responses.BasePage;
import com.bravovex.tv.launcher.enums.OrderEnum;
import com.bravovex.tv.launcher.enums.SortEnum;
import com.bravovex.tv.launcher.enums.StatusEnum;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class PlaylistsRowsFragment extends RowsSupportFragment implements YoutubeView {
    public static String TAG = "PlaylistsRowsFragment_Tag";

    /**
     * Passed to the YoutubeVideoPresenter built in showPlaylistRows, which all rows share.
     */
    public boolean isCompact;
    public ChannelYoutubeEntity channel;
    public ArrayObjectAdapter rowsAdapter;
    /**
     * Lives in an overlay added to the activity's content view, not in this fragment's own view;
     * it is null until onCreateView runs createProgressBar.
     */
    public ProgressBar progressBar;
    public YoutubePresenter youtubePresenter;
    public YoutubePlaylistFilter playlistFilter;


    /**
     * Create it only through this method. channel (as JSON) and isCompact go into the fragment
     * arguments, so onCreate reads them back also when the system recreates the fragment;
     * loadPlaylists reads channel.getId().
     */
    public static PlaylistsRowsFragment newInstance(ChannelYoutubeEntity channel,
                                                    boolean isCompact) {
        PlaylistsRowsFragment fragment = new PlaylistsRowsFragment();
        Bundle args = new Bundle();
        args.putString("channel", new Gson().toJson(channel));
        args.putBoolean("isCompact", isCompact);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Gson turns the JSON written by newInstance back into a new ChannelYoutubeEntity. Android
        // calls onCreate before onCreateView, so channel is set before loadPlaylists reads
        // channel.getId().
        channel = new Gson().fromJson(getArguments().getString("channel"), ChannelYoutubeEntity.class);
        isCompact = getArguments().getBoolean("isCompact");
    }

    public final void loadPlaylists() {

        // A new presenter is built on each call, and attachView(this) lets it call back into this
        // fragment's YoutubeView methods.
        youtubePresenter = new YoutubePresenter(getActivity());
        youtubePresenter.attachView(this);

        // Built once with the fixed arguments 1 and 25, the channel id, an empty string and the
        // Active, ActivateDate and Desc enum values. Nothing in this class changes the filter
        // afterwards, so only this one request is made.
        playlistFilter = new YoutubePlaylistFilter(
                1,
                25,
                channel.getId(),
                "",
                StatusEnum.Active.getValue(),
                SortEnum.ActivateDate.getValue(),
                OrderEnum.Desc.getValue());

        youtubePresenter.loadPlaylists(playlistFilter);


    }

    @Override
    public void showPlaylists(@NotNull BasePage<PlaylistYoutubeEntity> playlistPage) {

        // The two size checks keep get(0) from throwing; if the first playlist has no items, no
        // background event is posted but the rows are still built.
        if (playlistPage.getResult().size() > 0)
            if (playlistPage.getResult().get(0).getItems().size() > 0) {
                EventBus.INSTANCE.post(new MessageEvent("Update_Channel_Image_Background_Tag", playlistPage.getResult().get(0).getItems().get(0).getPoster()));
            }
        showPlaylistRows(playlistPage.getResult());
    }

    public void createProgressBar() {
        // The spinner is 100 by 100 pixels, starts hidden, and is centred in a RelativeLayout that
        // fills the screen. addContentView places that layout on top of the activity's content, so
        // each onCreateView call adds one more such layout.
        progressBar = new ProgressBar(getActivity(), null, android.R.attr.progressBarStyleLarge);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(100, 100);
        progressBar.setLayoutParams(params);
        progressBar.setVisibility(View.GONE);
        RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        RelativeLayout layout = new RelativeLayout(getActivity());
        layout.setGravity(Gravity.CENTER);
        layout.addView(progressBar);
        getActivity().addContentView(layout, params2);
    }

    /**
     * Appends one row per playlist to the existing rowsAdapter without clearing it, using the list
     * index as header id and the playlist title as header text. For three playlists the rows get
     * ids 0, 1 and 2, and a second call would add its rows after the first batch.
     */
    public void showPlaylistRows(List<PlaylistYoutubeEntity> playlists) {
        YoutubeVideoPresenter youtubeVideoPresenter = new YoutubeVideoPresenter(isCompact);

        for (int i = 0; i < playlists.size(); i++) {
            ArrayObjectAdapter listRowAdapter1 = new ArrayObjectAdapter(youtubeVideoPresenter);
            for (int j = 0; j < playlists.get(i).getItems().size(); j++) {
                listRowAdapter1.add(playlists.get(i).getItems().get(j));

            }
            HeaderItem header = new HeaderItem(i, playlists.get(i).getTitle());
            rowsAdapter.add(new ListRow(header, listRowAdapter1));

        }

        // Points the fragment at the same adapter that onCreateView created.
        setAdapter(rowsAdapter);
    }

    @Override
    public void showServerError(@NotNull String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void setLoading(boolean isLoading) {
        if (isLoading) {
            // Relies on createProgressBar having run; onCreateView calls it before loadPlaylists
            // for this reason.
            progressBar.setVisibility(View.VISIBLE);
        } else
            progressBar.setVisibility(View.GONE);
    }

    @Override
    public void showRetryDialog(@NotNull String message, Function0<Unit> function0) {
        Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
        try {
            // Uses the activity's support fragment manager; any exception while showing the dialog
            // is caught and dropped.
            FragmentManager fm = getActivity().getSupportFragmentManager();
            ValidateUserDialog.Companion.newInstance().showDialog(fm);
        } catch (Exception ex) {

        }
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Order matters: the progress bar and rowsAdapter must exist before loadPlaylists, because
        // setLoading and showPlaylistRows use them.
        createProgressBar();

        HorizontalRowPresenterWideMargin listRowPresenter = new HorizontalRowPresenterWideMargin(2, false);
        listRowPresenter.setShadowEnabled(false);
        rowsAdapter = new ArrayObjectAdapter(listRowPresenter);

        loadPlaylists();
        setOnItemViewClickedListener(new ItemClickListener());

        return view;
    }

    @Override
    public void onDestroyView() {
        // The spinner sits outside this fragment's view hierarchy, so tearing down the fragment
        // view does not touch it; it is passed to OverlayUtils.removeOverlayOf here.
        OverlayUtils.removeOverlayOf(progressBar);
        super.onDestroyView();
    }

    @Override
    public void showError(@NotNull String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
    }


    @Override
    public void showMessage(@NotNull String message) {
        // getFragmentManager returns the manager this fragment is attached to, not the activity's
        // manager that showRetryDialog uses; the message text itself is not shown.
        FragmentManager fm = getFragmentManager();
        ValidateUserDialog.Companion.newInstance().showDialog(fm);
    }

    @Override
    public void showHistory(@NotNull BasePage<HistoryYoutubeEntity> historyPage) {

    }

    @Override
    public void showEmptyState(boolean isShowDefaultState) {

    }

    @Override
    public void showCount(int count) {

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
    public void showChannelDetails(@NotNull ChannelYoutubeEntity channelDetails) {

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
    public void hideProgress() {
    }

    public final class ItemClickListener implements OnItemViewClickedListener {
        @Override
        public void onItemClicked(
                Presenter.ViewHolder itemViewHolder,
                Object item,
                RowPresenter.ViewHolder rowViewHolder,
                Row row) {

            // Only YoutubeEntity items open the player; other clicks are ignored.
            if (item instanceof YoutubeEntity) {
                IntentLauncher.openYoutubePlayer(getActivity(), (YoutubeEntity) item);
            }

        }
    }
}

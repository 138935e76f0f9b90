/*
 * Runs a Leanback search screen that waits for typing to pause, puts the query into a video filter
 * and asks YoutubePresenter to load it. The rows are shown through getResultsAdapter, and the only
 * view callback that adds rows is showLatestVideos. Clicking a video card opens the player. Error
 * callbacks show a toast and ask RefreshTokenPresenter to refresh the token. onCreate must build
 * the adapter, runnable, presenters and filter before any query arrives.
 */
package com.bravovex.tv.launcher.fragments.youtube;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.leanback.app.SearchFragment;
import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.HeaderItem;
import androidx.leanback.widget.ListRow;
import androidx.leanback.widget.ObjectAdapter;
import androidx.leanback.widget.OnItemViewClickedListener;
import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.Row;
import androidx.leanback.widget.RowPresenter;

import com.bravovex.tv.launcher.R;
import com.bravovex.tv.launcher.entities.filter.YoutubeVideoFilter;
import com.bravovex.tv.launcher.entities.pojo.ChannelYoutubeEntity;
import com.bravovex.tv.launcher.entities.pojo.HistoryYoutubeEntity;
import com.bravovex.tv.launcher.entities.pojo.PlaylistYoutubeEntity;
import com.bravovex.tv.launcher.entities.pojo.YoutubeEntity;
import com.bravovex.tv.launcher.entities.pojo.YoutubeHome;
import com.bravovex.tv.launcher.entities.responses.BasePage;

import app.series.presenter.YoutubeView;
import app.series.presenter.YoutubePresenter;
import app.series.presenter.RefreshTokenPresenter;
import app.event.MessageEvent;
import app.event.EventBus;
import app.ui.youtube.presenter.YoutubeVideoPresenter;
import app.ui.presenters.horizontal.HorizontalRowPresenterWideMargin;
import app.binding2.IntentLauncher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public class YoutubeSearchFragment extends SearchFragment implements SearchFragment.SearchResultProvider,YoutubeView {

    /**
     * Holds one ListRow per showLatestVideos call, and every new query clears it; Leanback reads
     * it through getResultsAdapter.
     */
    public ArrayObjectAdapter rowsAdapter;

    /**
     * The no-argument constructor binds to the looper of the thread that builds the fragment, so
     * the delayed search runs there.
     */
    public Handler handler = new Handler();
    /**
     * One shared instance, so a later setQuery replaces the text of a search that is still
     * pending.
     */
    public SearchRunnable searchRunnable;
    public ProgressBar progressBar;

    public YoutubePresenter searchLoader;
    public RefreshTokenPresenter authHelper;

    public YoutubeVideoFilter searchFilter;


    /**
     * Passes null to refreshToken, so no retry follows the refresh, unlike showRetryDialog.
     */
    @Override
    public void showServerError(@NotNull String errorMessage) {
        Toast.makeText(getActivity(), errorMessage, Toast.LENGTH_LONG).show();
        authHelper.refreshToken(null);

    }

    @Override
    public void showHome(@NotNull YoutubeHome data) {

    }

    @Override
    public void showHistory(@NotNull BasePage<HistoryYoutubeEntity> data) {

    }

    @Override
    public void showCount(int size) {

    }

    @Override
    public void showVideos(@NotNull BasePage<YoutubeEntity> data) {

    }

    @Override
    public void showSearchResults(@NotNull BasePage<YoutubeEntity> videos, @NotNull BasePage<ChannelYoutubeEntity> channels) {

    }

    /**
     * Uses GONE rather than INVISIBLE so the hidden overlay takes no layout space.
     */
    @Override
    public void setLoading(boolean show) {
        if (show) {
            progressBar.setVisibility(View.VISIBLE);
        } else {
            progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void showConnectionHint(@NotNull String reason) {

    }

    @Override
    public void showError(@NotNull String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showEmptyState(boolean empty) {
    }

    /**
     * Ignores the message text and only starts a token refresh with no retry.
     */
    @Override
    public void showMessage(@NotNull String text) {
        authHelper.refreshToken(null);
    }

    @Override
    public void showChannels(@NotNull BasePage<ChannelYoutubeEntity> data) {

    }

    @Override
    public void showPlaylists(@NotNull BasePage<PlaylistYoutubeEntity> data) {

    }

    @Override
    public void showChannelDetails(@NotNull ChannelYoutubeEntity data) {

    }

    @Override
    public void showLatestVideos(@NotNull BasePage<YoutubeEntity> data) {
        // Skips the background event on an empty page, which also guards get(0).
        if (data.getResult().size() > 0) {
            EventBus.instance.post(new MessageEvent("Update_Video_Image_Background_Tag", data.getResult().get(0).getPoster()));
        }

        ArrayObjectAdapter arrayObjectAdapter = new ArrayObjectAdapter(new YoutubeVideoPresenter(false));
        arrayObjectAdapter.addAll(0, data.getResult());

        String title = getResources().getString(R.string.search_results);
        HeaderItem header = new HeaderItem(0, title);
        // Appends rather than replaces, so two calls between clears show two result rows with the
        // same header id 0.
        rowsAdapter.add(new ListRow(header, arrayObjectAdapter));

    }

    @Override
    public ObjectAdapter getResultsAdapter() {
        return rowsAdapter;
    }

    @Override
    public boolean onQueryTextChange(String newQuery) {
        // Clears the rows even when the new text is empty, so deleting the query empties the
        // screen without starting a search.
        rowsAdapter.clear();
        if (!TextUtils.isEmpty(newQuery)) {
            searchRunnable.setQuery(newQuery);
            // Removing the pending callback before posting restarts the 300 ms wait on each
            // keystroke: typing "cat" quickly runs only one search, for "cat".
            handler.removeCallbacks(searchRunnable);
            handler.postDelayed(searchRunnable, 300);
        }
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Submit uses the same delayed path as typing, so a submit right after a keystroke still
        // results in a single search.
        rowsAdapter.clear();
        if (!TextUtils.isEmpty(query)) {
            searchRunnable.setQuery(query);
            handler.removeCallbacks(searchRunnable);
            handler.postDelayed(searchRunnable, 300);
        }
        return true;
    }

    // Runs the delayed search for the latest query text.
    public class SearchRunnable implements Runnable {
        public String query;

        public SearchRunnable() {

        }

        public void setQuery(String query) {
            this.query = query;
        }

        @Override
        public void run() {
            // Clears again because rows may have been added between the keystroke and this run.
            rowsAdapter.clear();
            // Mutates the shared filter in place, so the newest query replaces the previous name.
            searchFilter.setName(query);
            searchLoader.loadHistory(searchFilter);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initProgressBar();

        // The adapter must exist before setSearchResultProvider, because Leanback may call
        // getResultsAdapter once the provider is set.
        HorizontalRowPresenterWideMargin rowPresenter = new HorizontalRowPresenterWideMargin(2, false);
        rowPresenter.setShadowEnabled(false);
        rowsAdapter = new ArrayObjectAdapter(rowPresenter);
        setSearchResultProvider(this);
        setOnItemViewClickedListener(new ItemClickListener());
        searchRunnable = new SearchRunnable();
        initLoaders();

        // Set after the loaders but before any query can post the runnable, which reads this
        // filter.
        this.searchFilter = YoutubeVideoFilter.Companion.getDefaultSearch();

    }

    /**
     * attachView registers this fragment as the presenter's view, so its results and errors come
     * back through the methods above.
     */
    public final void initLoaders() {
        authHelper = new RefreshTokenPresenter(getActivity());
        searchLoader = new YoutubePresenter(getActivity());
        searchLoader.attachView(this);
    }

    public void initProgressBar() {

        // Built in onCreate, where getActivity() is already set, and added to the activity rather
        // than to the fragment's view.
        this.progressBar = new ProgressBar(this.getActivity(), null, android.R.attr.progressBarStyleLarge);
        // Size is given in raw pixels, not dp.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(100, 100);
        this.progressBar.setLayoutParams(params);
        this.progressBar.setVisibility(View.GONE);

        RelativeLayout.LayoutParams params1_f = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);

        RelativeLayout ll = new RelativeLayout(this.getActivity());
        ll.setGravity(Gravity.CENTER);
        ll.addView(this.progressBar);
        // Adds a full-screen centered overlay on top of the activity's content.
        this.getActivity().addContentView(ll, params1_f);
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    public final class ItemClickListener implements OnItemViewClickedListener {
        @Override
        public void onItemClicked(Presenter.ViewHolder itemViewHolder, Object item,
                                  RowPresenter.ViewHolder rowViewHolder, Row row) {
            // Any other item type is ignored.
            if (item instanceof YoutubeEntity) {
                YoutubeEntity videoCard = (YoutubeEntity) item;

                IntentLauncher.openYoutubePlayer(getActivity(), videoCard);

            }
        }
    }

    @Override
    public void showRetryDialog(@NotNull String message, Function0<Unit> onRetry) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
        // Hands onRetry to the token presenter so the failed request can run again after the
        // refresh.
        authHelper.refreshToken(onRetry);
    }
}

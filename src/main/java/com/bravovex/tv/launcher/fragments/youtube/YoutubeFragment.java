/*
 * Builds the YouTube browse screen, with a header column on the left and a content area on the
 * right. buildRows creates eight PageRows whose header ids 0 to 7 follow the title and icon
 * arrays. RowFragmentFactory is registered for PageRow; when a header is chosen it maps the id to
 * a content fragment, after clearing the background and posting a hide-no-data event.
 * configureHeaders sets the branding and makes the search button open the YouTube search screen.
 * onCreate runs headers, rows, background attachment and factory registration in that order.
 */
package com.bravovex.tv.launcher.fragments.youtube;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.leanback.app.BackgroundManager;
import androidx.leanback.app.BrowseSupportFragment;
import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.ListRowPresenter;
import androidx.leanback.widget.PageRow;
import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.PresenterSelector;
import androidx.leanback.widget.Row;

import com.bravovex.tv.launcher.R;

import app.binding2.IntentLauncher;
import app.download.header.IndexedHeaderItem;
import app.event.EventBus;
import app.event.MessageEvent;
import app.youtube.browse.HomeRowsFragment;
import app.youtube.browse.SeriesFragment;
import app.youtube.browse.SubscriptionsFragment;
import app.youtube.browse.TrendingFragment;
import app.youtube.browse.VideoGridFragment;
import app.youtube.browse.WatchLaterFragment;
import app.youtube.browse.YoutubeChannelFragment;
import app.youtube.browse.YoutubeHistoryFragment;
import app.ui.youtube.presenter.IconHeaderPresenter;

public class YoutubeFragment extends BrowseSupportFragment {

    public BackgroundManager backgroundManager;
    public ArrayObjectAdapter rowsAdapter;

    public final void buildRows() {
        rowsAdapter = new ArrayObjectAdapter(new ListRowPresenter());

        // The arrays have nine slots, but the loop below stops at titles.length - 1. That reads
        // indices 0 to 7 exactly, which are the slots filled here.
        String[] titles = new String[9];
        titles[0] = getActivity().getString(R.string.Home);
        titles[1] = getActivity().getString(R.string.series);
        titles[2] = getActivity().getString(R.string.Trending);
        titles[3] = getActivity().getString(R.string.Channels);
        titles[4] = getActivity().getString(R.string.Subscriptions);
        titles[5] = getActivity().getString(R.string.History);
        titles[6] = getActivity().getString(R.string.WatchedLater);
        titles[7] = getActivity().getString(R.string.LikedVideos);

        int[] icons = new int[9];
        icons[0] = R.drawable.home_icon;
        icons[1] = R.drawable.liked_icon;
        icons[2] = R.drawable.trending_icon;
        icons[3] = R.drawable.channels_icon;
        icons[4] = R.drawable.subscriptions_icon;
        icons[5] = R.drawable.history_icon;
        icons[6] = R.drawable.watch_later_icon;
        icons[7] = R.drawable.liked_icon;

        // k grows in step with i, so each header id equals its array index. createFragment relies
        // on this: for example, id 2 gives TrendingFragment. Adding or reordering a title needs a
        // matching branch there.
        int k = 0;
        for (int i = 0; i < titles.length - 1; i++) {
            IndexedHeaderItem indexedHeaderItem = new IndexedHeaderItem(k++, titles[i], icons[i]);
            PageRow pageRow = new PageRow(indexedHeaderItem);
            rowsAdapter.add(pageRow);
        }
        setAdapter(rowsAdapter);
    }

    public final void configureHeaders() {

        // Headers are shown, and pressing back from the content returns focus to the header
        // column.
        setHeadersState(BrowseSupportFragment.HEADERS_ENABLED);
        setHeadersTransitionOnBackEnabled(true);
        setBrandColor(getResources().getColor(R.color.youtube_header));
        setBadgeDrawable(getResources().getDrawable(R.drawable.youtube_tv));
        setSearchAffordanceColor(getResources().getColor(R.color.silver_PROTV));
        // The search button opens the YouTube search screen for the hosting activity.
        setOnSearchClickedListener(view -> {
            IntentLauncher.openYoutubeSearch(getActivity());
        });

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        configureHeaders();
        buildRows();
        backgroundManager = BackgroundManager.getInstance(getActivity());
        backgroundManager.attach(getActivity().getWindow());

        RowFragmentFactory factory = new RowFragmentFactory(backgroundManager);
        // Tells BrowseSupportFragment to ask this factory for the content fragment whenever a
        // PageRow header is selected.
        getMainFragmentRegistry().registerFragment(PageRow.class, factory);

        // Every header gets the same kind of presenter, tinted with the YouTube colour, and a new
        // instance is made on each call.
        setHeaderPresenterSelector(new PresenterSelector() {
            @Override
            public Presenter getPresenter(Object o) {
                return new IconHeaderPresenter(getResources().getColor(R.color.youtube_color));
            }
        });

    }

    /**
     * Keeps the BackgroundManager so that each page switch can reset the window background.
     */
    public static class RowFragmentFactory extends FragmentFactory {

        public final BackgroundManager backgroundManager;

        public RowFragmentFactory(BackgroundManager backgroundManager) {
            this.backgroundManager = backgroundManager;
        }

        @Override
        public Fragment createFragment(Object rowObj) {
            Row row = (Row) rowObj;
            // Clears the previous page's background before the new content fragment appears.
            backgroundManager.setDrawable(null);
            try {
                // Any exception from posting the event is caught, so the fragment is still
                // created.
                EventBus.instance.post(new MessageEvent("Hide_No_Data_Layout_Tag", null));
            } catch (Exception x) {
            }
            // Header ids 0 to 7 map to the eight content fragments. Any other id throws
            // IllegalArgumentException, with the row in its message.
            if (row.getHeaderItem().getId() == 0) {
                return new HomeRowsFragment();
            } else if (row.getHeaderItem().getId() == 1) {
                return new SeriesFragment();
            } else if (row.getHeaderItem().getId() == 2) {
                return new TrendingFragment();
            } else if (row.getHeaderItem().getId() == 3) {
                return new YoutubeChannelFragment();
            } else if (row.getHeaderItem().getId() == 4) {
                return new SubscriptionsFragment();
            } else if (row.getHeaderItem().getId() == 5) {
                return new YoutubeHistoryFragment();
            } else if (row.getHeaderItem().getId() == 6) {
                return new WatchLaterFragment();
            }  else if (row.getHeaderItem().getId() == 7) {
                return new VideoGridFragment();
            } else {
                throw new IllegalArgumentException(String.format("Invalid row %s", rowObj));
            }
        }
    }

}

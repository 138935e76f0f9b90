package com.bravovex.tv.launcher.fragments.Entertainment.music;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.leanback.app.RowsFragment;
import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.ClassPresenterSelector;
import androidx.leanback.widget.HeaderItem;
import androidx.leanback.widget.ListRow;
import androidx.leanback.widget.ListRowPresenter;
import androidx.leanback.widget.OnItemViewClickedListener;
import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.Row;
import androidx.leanback.widget.RowPresenter;

import com.bravovex.tv.launcher.R;
import com.bravovex.tv.launcher.entities.pojo.SongEntity;
import com.bravovex.tv.launcher.entities.responses.BasePage;
import com.bravovex.tv.launcher.enums.EntertainmentType;
import com.bravovex.tv.launcher.enums.MusicPlayerTypeLayout;

import app.tv.presenters.music.SongCardPresenter;
import app.ui.presenters.CenteredRowPresenter;
import app.binding2.IntentLauncher;
import app.binding2.Logger;

/**
 * Rows fragment showing one row of song cards. The EntertainmentType values named after movies
 * also select the song categories here.
 */
public class RowMusicEntertainmentFragment extends RowsFragment {
    /**
     * Used when newInstance was not called; in that case the header and the click routing behave
     * as the hot category.
     */
    public EntertainmentType type = EntertainmentType.HOT_MOVIES;

    public ListRowPresenter rowPresenter;

    public ClassPresenterSelector presenterSelector;

    public ArrayObjectAdapter adapter, songAdapter;

    //the page of songs to be displayed in the fragment
    public BasePage<SongEntity> songPage;


    /**
     * @return created fragment to display music entertainment according to type
     */
    public static RowMusicEntertainmentFragment newInstance(BasePage<SongEntity> songPage, EntertainmentType type) {
        RowMusicEntertainmentFragment fragment = new RowMusicEntertainmentFragment();
        // These are plain fields, not fragment arguments, so they must be set before onCreate
        // runs, because setupRows reads them there.
        fragment.songPage = songPage;
        fragment.type = type;
        return fragment;
    }

    /**
     * responsible for instantiating the adapters connected to the song card presenters UI to be displayed
     * in the rows on the fragment screen (according to the entertainment type)
     */
    public void setupRows() {
        songAdapter = new ArrayObjectAdapter(new SongCardPresenter());
        // A missing songPage (fragment recreated without newInstance) leaves the row empty; there
        // is no null check on its result list, so that must be present when songPage is set.
        if (songPage != null && songPage.getResult().size() > 0) {
            for (int i = 0; i < songPage.getResult().size(); i++) {
                songAdapter.add(songPage.getResult().get(i));
            }
        }

        /*
         * Header title according to the entertainment type; the header item is not attached to the row.
         */
        String headerTitle = "";
        if (type == EntertainmentType.NEW_MOVIES) {
            headerTitle = getResources().getString(R.string.recent_added_songs);
        } else if (type == EntertainmentType.MY_MOVIES) {
            headerTitle = getResources().getString(R.string.myHistory);
        } else if (type == EntertainmentType.HOT_MOVIES) {
            headerTitle = getResources().getString(R.string.hotSongsEntertainment);
        }
        HeaderItem headerItem = new HeaderItem(0, headerTitle);
        ListRow row = new ListRow(songAdapter);
        // The row is added to the adapter that onCreate builds, so setupRows only works after that
        // adapter and presenterSelector exist.
        adapter.add(row);

        rowPresenter = new CenteredRowPresenter(getResources(),4, false);
        // Card shadows are turned off for the song row only; the other entertainment rows keep the
        // default.
        rowPresenter.setShadowEnabled(false);
        presenterSelector.addClassPresenter(ListRow.class, rowPresenter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        presenterSelector = new ClassPresenterSelector();

        adapter = new ArrayObjectAdapter(presenterSelector);

        // The order matters: the selector and adapter come first, then the row and its presenter,
        // then setAdapter.
        setupRows();

        setAdapter(adapter);
        setOnItemViewClickedListener(new MusicItemClickListener());

    }

    /**
     * creates the rows view and removes its top padding
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater,container,savedInstanceState);
        // Only the top padding is cleared; the left, right and bottom padding from the rows view
        // are kept.
        view.setPadding(view.getPaddingLeft(), 0, view.getPaddingRight(),view.getPaddingBottom());
        return view;
    }
    /**
     * item click listener that opens the music player at the clicked song,
     * according to the entertainment type
     */
    public final class MusicItemClickListener implements OnItemViewClickedListener {

        @Override
        public void onItemClicked(Presenter.ViewHolder itemViewHolder, Object item,
                                  RowPresenter.ViewHolder rowViewHolder, Row row) {
            if (item instanceof SongEntity) {
                int position=((SongEntity)item).getIndexLocal();
                // The player gets getIndexLocal() minus one, so a song with index 3 opens at
                // position 2.
                position--;
                Logger.Companion.log(type.name());
                // A song clicked under any other type is only logged and opens nothing.
                if (type == EntertainmentType.MY_MOVIES) {
                    IntentLauncher.openMusicPlayerWithIndex(getActivity(), songPage, MusicPlayerTypeLayout.CAME_FROM_ENTERTAINMENT_HISTORY.value,position);
                } else if (type == EntertainmentType.HOT_MOVIES) {
                    IntentLauncher.openMusicPlayerWithIndex(getActivity(), songPage, MusicPlayerTypeLayout.CAME_FROM_ENTERTAINMENT_HOT.value,position);
                } else if (type == EntertainmentType.NEW_MOVIES) {
                    IntentLauncher.openMusicPlayerWithIndex(getActivity(), songPage, MusicPlayerTypeLayout.CAME_FROM_ENTERTAINMENT_RECENT.value,position);
                }
            }
        }

    }

}

/*
 * Shows a list of matches with group and team filters, plus a second tab that shows a bracket
 * image. initActivity builds the list, creates the match and token presenters and loads matches
 * with the default filter. The spinners and the refresh control then edit the shared
 * WorldCupFilter and reload. The presenter answers through the MatchView callbacks: showMatches
 * fills the list and selects today's match, showNames fills the teams spinner, and the state
 * callbacks switch the states layout. The two tab buttons switch between the filtered list and the
 * bracket image.
 */
package com.bravovex.tv.launcher.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.request.RequestOptions;
import com.bravovex.mainlibrary.views.StatesLayoutView;
import com.bravovex.tv.launcher.R;
import com.bravovex.tv.launcher.dialogs.ValidateUserDialog;
import com.bravovex.tv.launcher.entities.accountsv2.Preferences;
import com.bravovex.tv.launcher.entities.filter.WorldCupFilter;
import com.bravovex.tv.launcher.entities.pojo.MatchEntity;
import com.bravovex.tv.launcher.utilities.CenterLayoutManager;

import app.binding2.Logger;
import app.data.repository.SessionPreferences;
import app.device.config.ImageLoader;
import app.listeners.EventDispatcher;
import app.listeners.PlaybackListener;
import app.server.ServerConfig;
import app.series.presenter.MatchView;
import app.series.presenter.RefreshTokenPresenter;
import app.series.presenter.WorldCupPresenter;
import app.ui.adapters.MatchListAdapter;
import app.ui.adapters.StringSpinnerAdapter;
import ui.refresh.RefreshListener;
import ui.state.LayoutState;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public class WorldCupPlacingsActivity extends BaseActivity implements PlaybackListener, MatchView {
    public final String TAG = WorldCupPlacingsActivity.class.getSimpleName();
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.stateLayoutView)
    public StatesLayoutView statesLayoutView;
    @BindView(R.id.groupsSpinner)
    public Spinner groupsSpinner;
    @BindView(R.id.teamsSpinner)
    public Spinner teamsSpinner;
    @BindView(R.id.worldCupTree)
    public ConstraintLayout worldCupTree;
    @BindView(R.id.treeBackground)
    public ImageView treeBackground;
    /**
     * Starts empty and is attached to recyclerView only in showMatches; onSeek and onVolumeChanged
     * work by index on whatever list it holds.
     */
    public MatchListAdapter matchesAdapter;
    /**
     * Index 0 is the groups tab and index 1 the tree tab, in the order initTabButtons fills them.
     * selectTab loops over both slots, so both must be filled before it runs.
     */
    public Button[] tabButtons = new Button[2];
    public CenterLayoutManager layoutManager;
    /**
     * Shared by every reload. The spinners set its group and country, refresh clears only the
     * group, and the groups tab reloads with the filter as it stands.
     */
    public WorldCupFilter filter;
    public WorldCupPresenter matchesPresenter;
    public RefreshTokenPresenter stagePresenter;

    @Override
    public void initActivity(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_world_cup_placings);
        ButterKnife.bind(this);
        matchesAdapter = new MatchListAdapter(this, new ArrayList<>());
        matchesAdapter.setSelectionListener(this);
        layoutManager = new CenterLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        layoutManager.supportsPredictiveItemAnimations();
        recyclerView.setLayoutManager(layoutManager);
        filter = WorldCupFilter.Companion.getDefault();
        matchesPresenter = new WorldCupPresenter(this);
        stagePresenter = new RefreshTokenPresenter(this);
        matchesPresenter.attachView(this);
        matchesPresenter.loadMatches(filter);
        initTabButtons();
        // Position 0 means no group filter, and positions 1 to 8 map to the letters; for example,
        // choosing position 3 sets group "C".
        List<String> groups = new ArrayList<>();
        groups.add("ALL");
        groups.add("A");
        groups.add("B");
        groups.add("C");
        groups.add("D");
        groups.add("E");
        groups.add("F");
        groups.add("G");
        groups.add("H");
        StringSpinnerAdapter adapter = new StringSpinnerAdapter(getApplicationContext(), groups, getResources().getString(R.string.group));
        groupsSpinner.setAdapter(adapter);
        groupsSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // A Spinner reports a first selection on its own once its adapter is set. This flag
            // swallows that one call so it does not repeat the load already made in initActivity.
            boolean initialSelection = true;

            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (initialSelection) {
                    initialSelection = false;
                    return;
                }
                if (i == 0) {
                    filter.setGroup(null);
                } else
                    filter.setGroup(groups.get(i));
                matchesPresenter.loadMatches(filter);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        teamsSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            boolean initialSelection = true;

            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (initialSelection) {
                    initialSelection = false;
                    return;
                }
                // Position 0 clears the country filter. Any other position takes the country at
                // the same index in the presenter's country list, so that list must line up with
                // the names given to showNames.
                if (i == 0) {
                    filter.setCountry(null);
                } else
                    filter.setCountry(matchesPresenter.getCountries().get(i));
                matchesPresenter.loadMatches(filter);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        statesLayoutView.setOnRefreshLayoutListener(new RefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh drops the group filter but keeps any chosen country, then reloads.
                filter.setGroup(null);
                matchesPresenter.loadMatches(filter);
            }

            @Override
            public void onRetry() {

            }
        });

        // The bracket image is loaded once, from the package settings stored in session
        // preferences.
        loadBackground(new SessionPreferences(getApplicationContext()).getPreferences());

    }

    /**
     * Returns the index of the first match whose day falls on today's calendar date in the default
     * time zone. Each day is parsed with the pattern shown, then both it and the current time are
     * reduced to day, month and year, so the time of day is ignored. A day that fails to parse is
     * logged and skipped. With no match today, or an empty list, the result is 0, the first row.
     */
    public final int findTodayIndex(List<MatchEntity> matches) {
        for (MatchEntity m : matches) {
            SimpleDateFormat matchFormat = new SimpleDateFormat("dd/MM/yyyy");
            DateFormat originalFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
            Date matchDate;
            try {
                matchDate = originalFormat.parse(m.getDay());
                String matchDateString = matchFormat.format(matchDate);
                String todayDateString = matchFormat.format(new Date());
                if (matchDateString.equals(todayDateString)) {
                    return matches.indexOf(m);
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }

        }
        return 0;
    }

    @Override
    public void showEmptyState(boolean isEmpty) {
        if (isEmpty)
            statesLayoutView.showState(LayoutState.Nodatalayout);
        else
            statesLayoutView.showState(LayoutState.SuccessLayout);
    }

    public void initTabButtons() {
        tabButtons[0] = findViewById(R.id.groups_button);
        tabButtons[1] = findViewById(R.id.tree_button);
        selectTab(0);
    }

    public final void loadBackground(Preferences preferences) {
        RequestOptions options = new RequestOptions()
                .dontAnimate();
        // The image address is the API base URL followed directly by the package's match schedule
        // path.
        String worldCupTreeUrl = ServerConfig.Companion.getApiBaseUrl() + preferences.getPackageObject().getMatchScheduleUrl();
        ImageLoader.with(WorldCupPlacingsActivity.this)
                .load(worldCupTreeUrl)
                .apply(options)
                .into(treeBackground);
    }

    public void selectTab(int position) {
        // The chosen tab gets light blue text, the pressed background and focus; every other tab
        // goes back to white text and the selector background.
        for (int i = 0; i < tabButtons.length; i++) {
            if (i == position) {
                tabButtons[i].setTextColor(getResources().getColor(R.color.lightBlue));
                tabButtons[i].setBackground(getResources().getDrawable(R.drawable.music_button_pressed));
                tabButtons[i].requestFocus();
            } else {
                tabButtons[i].setTextColor(getResources().getColor(R.color.white));
                tabButtons[i].setBackground(getResources().getDrawable(R.drawable.music_button_selector));
            }
        }
    }

    @Override
    public void showServerError(@NotNull String message) {
        statesLayoutView.showStateWithMessage(LayoutState.Noconnectionlayout, message);
    }

    @Override
    public void onSeek(int position) {
        Logger.Companion.d(TAG, "onItemSelect : " + position);
        // Positions at or past the end of the current list are ignored. For example, a leftover
        // selected position of 12 does nothing once a 5-item list is shown.
        if (matchesAdapter.getMatches().size() <= position) {
            //Nothing to do
            return;
        }
        matchesAdapter.getMatches().get(position).setSelectedItemWithNotify(true);

    }

    @Override
    public void setLoading(boolean isLoading) {
        if (isLoading)
            statesLayoutView.showState(LayoutState.Waitinglayout);
        else
            statesLayoutView.showState(LayoutState.SuccessLayout);
    }

    @Override
    public void onVolumeChanged(int position) {
        Logger.Companion.d(TAG, "onItemUnSelect : " + position);
        if (matchesAdapter.getMatches().size() <= position) {
            //Nothing to do
            return;
        }
        matchesAdapter.getMatches().get(position).setSelectedItemWithNotify(false);
    }

    @Override
    public void onEnded() {
        EventDispatcher.onPlaybackStarted(this);
    }

    @Override
    public void onProgress(int progress) {
    }

    @Override
    public void onStart2() {
        EventDispatcher.onPlaybackStopped(this);
    }

    @Override
    public void onStop2() {
        EventDispatcher.onPlaybackPaused(this);
    }

    @Override
    public void onPause2() {
        EventDispatcher.onPlaybackEnded(this);
    }

    @Override
    public void showConnectionHint(@NotNull String message) {
        createNotificationToast(null, message).show();
    }

    @Override
    public void showError(@NotNull String message) {
        statesLayoutView.showStateWithMessage(LayoutState.Noconnectionlayout, message);
    }

    @Override
    public void showMessage(@NotNull String message) {
        ValidateUserDialog.Companion.newInstance().showDialog(this.getSupportFragmentManager());
    }

    @Override
    public void showMatches(@NotNull List<MatchEntity> matches) {
        // Order matters. The list is set and attached and scrolled to today's index, the
        // previously selected row is cleared, the adapter's position moves quietly, and only then
        // is today's row marked, so a single row carries the selection. With no match today, row 0
        // is chosen.
        matchesAdapter.setMatches(matches);
        recyclerView.setAdapter(matchesAdapter);
        int todayIndex = findTodayIndex(matches);
        recyclerView.scrollToPosition(todayIndex);
        onVolumeChanged(matchesAdapter.getSelectedPosition());
        matchesAdapter.setPositionQuietly(todayIndex);
        onSeek(todayIndex);
        recyclerView.requestFocus();
    }

    @Override
    public void showNames(@NotNull List<String> matches) {
        StringSpinnerAdapter adapter = new StringSpinnerAdapter(getApplicationContext(), matches, getResources().getString(R.string.teams));
        teamsSpinner.setAdapter(adapter);
    }

    @Override
    public void showRetryDialog(@NotNull String message, @org.jetbrains.annotations.Nullable Function0<Unit> retryListener) {
        // Keeps the content layout visible with the message and asks the token presenter to
        // refresh, handing on the retry callback, which may be null.
        statesLayoutView.showStateWithMessage(LayoutState.SuccessLayout, message);
        stagePresenter.refreshToken(retryListener);

    }

    /**
     * Returning to the groups tab shows the spinners and list, hides the bracket image and reloads
     * with the current filter.
     */
    @OnClick(R.id.groups_button)
    public void onGroupsButtonClick(View v) {
        groupsSpinner.setVisibility(View.VISIBLE);
        teamsSpinner.setVisibility(View.VISIBLE);
        selectTab(0);
        matchesPresenter.loadMatches(filter);
        recyclerView.setVisibility(View.VISIBLE);
        treeBackground.setVisibility(View.GONE);

    }

    @OnClick(R.id.tree_button)
    public void onTreeButtonClick(View v) {
        // The tree tab hides the list and both spinners and shows the image loaded in
        // initActivity, without reloading matches.
        groupsSpinner.setVisibility(View.GONE);
        teamsSpinner.setVisibility(View.GONE);
        selectTab(1);
        recyclerView.setVisibility(View.GONE);
        treeBackground.setVisibility(View.VISIBLE);
    }
}

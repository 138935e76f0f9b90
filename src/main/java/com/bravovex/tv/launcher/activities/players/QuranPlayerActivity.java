/*
 * Plays one recitator's list of surahs, fetched page by page through QuranListPresenter, and adds
 * its own next, previous, repeat and shuffle logic on top of a CustomQuranPlayer. Startup runs
 * binding, presenter creation, reading the recitator from the intent, player setup, listener setup
 * and the first load, in that order. showSurahs then builds or extends the list fragment and
 * starts playback. The fragment's page list is the shared source for all index-based methods, and
 * currentIndex is the single cursor into it. A surah ending, button clicks, event-bus messages and
 * the delayed search each lead back to playSurahAt or to a fresh load.
 */
package com.bravovex.tv.launcher.activities.players;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.MetadataOutput;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.gson.Gson;
import com.bravovex.mainlibrary.views.StatesLayoutView;
import com.bravovex.tv.launcher.R;
import com.bravovex.tv.launcher.activities.BaseActivity;
import com.bravovex.tv.launcher.entities.filter.SurahFilter;
import com.bravovex.tv.launcher.entities.pojo.RecitatorEntity;
import com.bravovex.tv.launcher.entities.pojo.SurahEntity;
import com.bravovex.tv.launcher.entities.responses.BasePage;
import com.bravovex.tv.launcher.fragments.quran.SurahPlayerFragment;
import com.bravovex.tv.launcher.player.CustomQuranPlayer;

import app.event.EventBus;
import app.event.MessageEvent;
import app.series.presenter.QuranListPresenter;
import app.series.presenter.QuranView;
import app.series.presenter.RefreshTokenPresenter;
import app.binding2.ImageLoader;
import app.binding2.Logger;
import ui.refresh.RefreshListener;
import ui.state.LayoutState;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public class QuranPlayerActivity extends BaseActivity implements QuranView, MetadataOutput, Player.EventListener {

    /**
     * Serves both as the intent extra key that carries the recitator JSON and as the tag of the
     * list fragment put in place in showSurahs.
     */
    public static String playerTag = "QuranPlayerActivity_Tag";
    public QuranListPresenter surahPresenter;

    @BindView(R.id.stateLayoutView)
    public StatesLayoutView stateLayoutView;
    @BindView(R.id.container)
    public ConstraintLayout containerFragment;
    public RefreshTokenPresenter retryPresenter;
    @BindView(R.id.previous)
    public ImageButton previous;
    @BindView(R.id.next)
    public ImageButton next;
    @BindView(R.id.repeat_toggle)
    public ImageButton repeatToggle;
    @BindView(R.id.shuffle)
    public ImageButton shuffleToggle;
    @BindView(R.id.songName)
    public TextView songName;
    @BindView(R.id.albumCountSongs)
    public TextView albumCountSongs;
    @BindView(R.id.songImage)
    public ImageView songImage;
    @BindView(R.id.imageViewBg)
    public ImageView imageViewBg;
    @BindView(R.id.imageSongs)
    public ImageView imageSongs;
    @BindView(R.id.imageSearch)
    public ImageView imageSearch;
    @BindView(R.id.searchEditText)
    public EditText searchEditText;
    @BindView(R.id.playerViewMusic)
    public CustomQuranPlayer customQuranPlayer;
    @BindView(R.id.progress)
    public ProgressBar progress;

    public SurahPlayerFragment playerFragment;

    /**
     * Created in loadSurahs and then changed in place by refresh, search and pagination, so a name
     * typed into search stays in effect for later page loads and refreshes.
     */
    public SurahFilter surahFilter;
    /**
     * Position of the playing surah in getSurahList(); refresh and search reset it to 0 before
     * reloading, so showSurahs starts the new list at its first item.
     */
    public int currentIndex = 0;
    /**
     * Event-bus subscription created in setupListeners and disposed in onDestroy.
     */
    public Disposable subscription;
    /**
     * Kept as a field so onDestroy can drop a search that is still waiting out its delay.
     */
    private Handler searchHandler;

    // Set after a first DPAD_UP at the top of the list; a second one moves focus to the search field.
    public boolean focusSearchPending = false;

    /**
     * loadSurahs reads its id, so loadRecitatorFromIntent must run before it.
     */
    public RecitatorEntity recitator;

    @Override
    public void initActivity(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_quran_player);
        // Binding must come before setupPlayerControls and setupListeners, because both use the
        // bound views.
        ButterKnife.bind(this);
        initPresenters();
        loadRecitatorFromIntent();
        setupPlayerControls();
        setupListeners();
        loadSurahs();
    }

    /**
     * Title, artwork, blurred background and list marks all follow the given surah. The title
     * reads "<index>. <recitator> - <name>", so index 7 gives a title starting "7. ".
     */
    public void updateSongInfo(SurahEntity surahEntity) {

        playerFragment.setSelectedPosition(currentIndex);

        String index = surahEntity.getIndex() + ". ";

        String name = index + surahEntity.getRecitatorName() + " - " + surahEntity.getName();
        songName.setText(name);
        ImageLoader.loadImageWithPlaceholder(this, surahEntity.getPoster(), songImage, R.drawable.default_song);
        ImageLoader.loadBlurredImage(getApplicationContext(), surahEntity.getPoster(), imageViewBg);
        updatePlayingFlags();
    }

    /**
     * Expects the extra stored under playerTag to hold a RecitatorEntity as JSON.
     */
    public final void loadRecitatorFromIntent() {
        String recitatorJson = getIntent().getStringExtra(playerTag);
        recitator = new Gson().fromJson(recitatorJson, RecitatorEntity.class);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Disposing the subscription and clearing the handler keep event-bus messages and a
        // pending search from reaching the activity after it is destroyed.
        if (subscription != null && !subscription.isDisposed())
            subscription.dispose();
        if (searchHandler != null)
            searchHandler.removeCallbacksAndMessages(null);
        customQuranPlayer.player.stop();
    }

    @Override
    public void onPause() {

        super.onPause();
        // Resuming is done in onRestart, not onResume, so playback comes back after the activity
        // was stopped but not after a pause that ended without a stop.
        customQuranPlayer.player.setPlayWhenReady(false);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onRestart() {
        super.onRestart();
        if (customQuranPlayer != null) {
            customQuranPlayer.player.setPlayWhenReady(true);
        }
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        // Buffering shows the spinner. The ready state hides it only when playWhenReady is set, so
        // a paused, ready player keeps whatever spinner state it had.
        if (playbackState == Player.STATE_BUFFERING) {
            progress.setVisibility(View.VISIBLE);
        } else if (playWhenReady && playbackState == Player.STATE_READY) {
            progress.setVisibility(View.GONE);
        }

        // An ended surah moves on through onNextButtonClicked, which is where repeat and shuffle
        // take effect.
        if (playbackState == Player.STATE_ENDED) {
            progress.setVisibility(View.GONE);
            onNextButtonClicked();
        }
    }

    /**
     * Reads the fragment's page, so this method and every method built on it need playerFragment,
     * which showSurahs creates from the first page.
     */
    public final List<SurahEntity> getSurahList() {
        return playerFragment.page.getResult();
    }

    public final int getSurahCount() {
        return getSurahList().size();
    }

    @Override
    public void onPlayerError(ExoPlaybackException error) {
        Toast.makeText(this, R.string.CantPlayThisSurah, Toast.LENGTH_LONG).show();
        progress.setVisibility(View.GONE);
    }

    public final boolean isLastSurah() {
        // True at the last index, and also for an empty list, where size - 1 is -1.
        return currentIndex >= getSurahList().size() - 1;
    }

    public final boolean isFirstSurah() {
        return currentIndex < 1;
    }

    /**
     * Shuffle overrides repeat. At the last item, repeat-all wraps to index 0, repeat-off only
     * clears the playing marks and starts nothing, and repeat-one replays. Elsewhere, repeat-one
     * replays and the other modes step forward. Example: with 5 items, currentIndex 4 and
     * repeat-all, index 0 plays.
     */
    @OnClick(R.id.next)
    public void onNextButtonClicked() {
        if (shuffleEnabled) {
            playRandomSurah();
            return;
        }
        if (isLastSurah()) {
            if (isRepeatAll()) {
                playFirstSurah();
            } else if (isRepeatOff()) {
                clearPlayingFlags();
            } else if (isRepeatOne()) {
                replayCurrentSurah();
            }
        } else {
            if (!isRepeatOne())
                playNextSurah();
            else
                replayCurrentSurah();
        }
    }

    public boolean isRepeatAll() {
        return repeatMode == Player.REPEAT_MODE_ALL;
    }

    public boolean isRepeatOff() {
        return repeatMode == Player.REPEAT_MODE_OFF;
    }

    public boolean isRepeatOne() {
        return repeatMode == Player.REPEAT_MODE_ONE;
    }

    /**
     * All ways of starting a surah end here. currentIndex is set first so that updateSongInfo and
     * updatePlayingFlags mark the right row, and the player is stopped before it gets the new
     * surah. index must lie within getSurahList().
     */
    public final void playSurahAt(int index) {
        currentIndex = index;
        SurahEntity surah = getSurahList().get(index);
        customQuranPlayer.player.stop();
        customQuranPlayer.playSurah(surah);
        customQuranPlayer.startPlayback();
        updateSongInfo(surah);
    }

    public final void playFirstSurah() {
        playSurahAt(0);
    }

    public final void replayCurrentSurah() {
        playSurahAt(currentIndex);
    }

    /**
     * Does nothing at the last index; unlike onNextButtonClicked with repeat-all, it never wraps.
     */
    public final void playNextSurah() {
        if (!isLastSurah()) {
            playSurahAt(++currentIndex);
        }
    }

    @OnClick(R.id.previous)
    public void onPreviousButtonClicked() {
        playPreviousSurah();
    }

    /**
     * Does nothing at index 0; there is no wrap to the end of the list.
     */
    public final void playPreviousSurah() {
        if (!isFirstSurah()) {
            playSurahAt(--currentIndex);
        }
    }

    /**
     * Cycles OFF (0), ONE (1), ALL (2), then back to OFF, using ExoPlayer's constant values. The
     * new mode is not passed to the player; it only changes the icon and how onNextButtonClicked
     * reacts.
     */
    @OnClick(R.id.repeat_toggle)
    public void onRepeatButtonClicked() {
        repeatMode += 1;
        if (repeatMode > Player.REPEAT_MODE_ALL) {
            repeatMode = Player.REPEAT_MODE_OFF;
        }
        updateRepeatIcon(repeatMode);
    }

    /**
     * When set, onNextButtonClicked ignores the repeat mode and draws from shuffleOrder.
     */
    public boolean shuffleEnabled = false;

    // Indices not yet played in the current shuffle round.
    public List<Integer> shuffleOrder = new ArrayList<>();

    /**
     * Draws without replacement. An empty pool is refilled with 0..count-1, then a random position
     * is played and removed, so no index repeats until all have played. Example: count 3 gives [0,
     * 1, 2], and nextInt(3) = 1 plays index 1 and leaves [0, 2]. remove gets a primitive int, so
     * it removes by position, not by value.
     */
    public final void playRandomSurah() {
        if (shuffleOrder.size() == 0)
            buildIndexList();

        Random rand = new Random();
        int removedAt = rand.nextInt(shuffleOrder.size());
        Logger.Companion.log("removedAt: " + removedAt);

        playSurahAt(shuffleOrder.get(removedAt));
        shuffleOrder.remove(removedAt);
    }

    /**
     * Uses the count at the time of the call, so surahs from pages appended later join the pool
     * only at the next refill.
     */
    public final void buildIndexList() {
        shuffleOrder = new ArrayList<>();
        for (int i = 0; i < getSurahCount(); i++) {
            Logger.Companion.log("IndexAdded: " + i);
            shuffleOrder.add(i);
        }
    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {
    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
    }

    /**
     * Held by the activity rather than read back from the player. It starts at OFF, which matches
     * the icon set in setupPlayerControls.
     */
    public int repeatMode = Player.REPEAT_MODE_OFF;

    /**
     * Any value other than these three modes leaves the icon unchanged.
     */
    public void updateRepeatIcon(int repeatStat) {
        if (repeatStat == Player.REPEAT_MODE_OFF) {
            repeatToggle.setImageResource(R.drawable.exo_controls_repeat_off);
        } else if (repeatStat == Player.REPEAT_MODE_ALL) {
            repeatToggle.setImageResource(R.drawable.exo_controls_repeat_all);
        } else if (repeatStat == Player.REPEAT_MODE_ONE) {
            repeatToggle.setImageResource(R.drawable.exo_controls_repeat_one);
        }
    }

    @OnClick(R.id.shuffle)
    public void onShuffleButtonClicked() {
        // Only the flag and the icon change; shuffleOrder is kept, so a round in progress goes on
        // if shuffle is switched off and on again.
        shuffleEnabled = !shuffleEnabled;
        shuffleToggle.setImageResource(shuffleEnabled ? R.drawable.exo_controls_shuffle_on : R.drawable.exo_controls_shuffle_off);
    }

    public final void setupListeners() {
        stateLayoutView.setOnRefreshLayoutListener(new RefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh restarts from page 1 and index 0 and keeps any search name in
                // the filter.
                surahFilter.setPage(1);
                currentIndex = 0;
                surahPresenter.loadSurahs(surahFilter);
            }

            @Override
            public void onRetry() {

            }
        });
        // Search runs 2 seconds after the user stops typing.
        final Handler handler = searchHandler = new Handler();
        final Runnable searchRunnable = () -> {
            // Clears the container's views before the reload; showSurahs then gets page 1 and puts
            // a new fragment in the container.
            containerFragment.removeAllViewsInLayout();
            surahFilter.setPage(1);
            surahFilter.setName(searchEditText.getText().toString());
            currentIndex = 0;
            surahPresenter.loadSurahs(surahFilter);
        };
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Cancelling here and posting again in afterTextChanged restarts the wait on every
                // keystroke.
                handler.removeCallbacks(searchRunnable);
            }

            @Override
            public void afterTextChanged(Editable s) {
                handler.postDelayed(searchRunnable, 2000);
            }
        });


        // Both actions expect the message to be an Integer. A pagination event loads that page,
        // which showSurahs appends because it is not page 1. A click event plays the given
        // position directly.
        subscription = EventBus.instance.observe(MessageEvent.class).subscribe(event -> {
            switch (event.getAction()) {
                case "Download_Surah_From_Player_Quran_Pagination_Tag":
                    int pageNumb = (Integer) event.getMessage();
                    surahFilter.setPage(pageNumb);
                    surahPresenter.loadSurahs(surahFilter);
                    break;
                case "Click_Surah_To_Play":
                    int surahPosition = (Integer) event.getMessage();
                    playSurahAt(surahPosition);
                    break;
            }
        });

    }

    public final void setupPlayerControls() {

        shuffleToggle.setImageResource(shuffleEnabled ? R.drawable.exo_controls_shuffle_on : R.drawable.exo_controls_shuffle_off);
        repeatToggle.setImageResource(R.drawable.exo_controls_repeat_off);
        // Needs the bound customQuranPlayer. Registering the activity as listener and metadata
        // output sends state changes, errors and track events to the callbacks in this class.
        customQuranPlayer.initPlayer(this);
        customQuranPlayer.player.setRepeatMode(repeatMode);
        customQuranPlayer.player.addListener(this);
        customQuranPlayer.player.addMetadataOutput(this);
    }

    public final void initPresenters() {
        surahPresenter = new QuranListPresenter(this);
        retryPresenter = new RefreshTokenPresenter(this);
        surahPresenter.setView(this);
    }

    public final void loadSurahs() {
        // Builds the default filter for the recitator and keeps it in surahFilter for later
        // refresh, search and pagination.
        SurahFilter filter = surahFilter = SurahFilter.Companion.getDefault(recitator.getId());
        surahPresenter.loadSurahs(filter);
    }

    @Override
    public void showRetryDialog(@NotNull String message, Function0<Unit> callback) {
        // Shows the waiting layout while retryPresenter refreshes the token, passing on the
        // callback it was given.
        stateLayoutView.showStateWithMessage(LayoutState.Waitinglayout, message);
        retryPresenter.refreshToken(callback);
    }

    @Override
    public void showMessage(@NotNull String msg) {
        stateLayoutView.showStateWithMessage(LayoutState.Waitinglayout, msg);
        final Function0<Unit> refreshCallback = null;
        // Same waiting state and token refresh as showRetryDialog, but with no callback to pass
        // on.
        retryPresenter.refreshToken(refreshCallback);
    }

    @Override
    public void showEmptySurahs() {

    }

    @Override
    public void showServerError(@NotNull String msg) {
        stateLayoutView.showStateWithMessage(LayoutState.Noconnectionlayout, msg);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showSurahs(@NotNull BasePage<SurahEntity> page) {
        // Pages after the first are appended to the existing fragment. A first page, or any load
        // while no fragment exists yet, rebuilds everything: numbering, count, fragment, playlist,
        // shuffle pool and playback.
        if (playerFragment != null && page.getCurrentPage() != 1) {
            playerFragment.addPage(page);
        } else {
            int i = 0;
            // Gives each entry a 1-based local number, so position 0 gets 1, and marks the entry
            // at currentIndex as playing.
            while (i < page.getResult().size()) {
                SurahEntity surahEntity = page.getResult().get(i);
                surahEntity.setIndexLocal(i + 1);
                page.getResult().get(currentIndex).setPlay(true);
                i++;
            }
            // A total of 20 gives "20 " followed by the localized surah word.
            albumCountSongs.setText(page.getTotal() + " " + getResources().getString(R.string.surah));
            playerFragment = SurahPlayerFragment.newInstance(page);
            // commitAllowingStateLoss lets the replace go through even after the activity's state
            // has been saved.
            getFragmentManager().beginTransaction().replace(R.id.container, playerFragment, playerTag)
                    .commitAllowingStateLoss();
            customQuranPlayer.setupPlaylist();
            // A fresh pool stops shuffle from reusing indices of the previous list.
            shuffleOrder = new ArrayList<>();
            // currentIndex is 0 at startup and after refresh or search, so a new list starts at
            // its first item.
            playSurahAt(currentIndex);
        }
    }

    @Override
    public void showRecitators(@NotNull BasePage<RecitatorEntity> page) {

    }

    @Override
    public void showConnectionHint(@NotNull String msg) {
        createNotificationToast(null, msg).show();
    }

    @Override
    public void showError(@NotNull String msg) {
        stateLayoutView.showStateWithMessage(LayoutState.Noconnectionlayout, msg);
    }

    @Override
    public void showProgress() {
        if (playerFragment != null) {
            playerFragment.hideProgress();
        }
    }

    @Override
    public void setLoading(boolean isLoading) {
        if (isLoading) {
            stateLayoutView.showState(LayoutState.Waitinglayout);
        } else {
            stateLayoutView.showState(LayoutState.SuccessLayout);
        }
    }

    @Override
    public void showEmptyState(boolean empty) {
        if (empty) {
            stateLayoutView.showState(LayoutState.Nodatalayout);
        } else {
            stateLayoutView.showState(LayoutState.SuccessLayout);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
        for (int i = 0; i < trackGroups.length; i++) {
            TrackGroup trackGroup = trackGroups.get(i);
            for (int j = 0; j < trackGroup.length; j++) {
                Metadata trackMetadata = trackGroup.getFormat(j).metadata;
                if (trackMetadata != null) {
                    trackMetadata.toString();
                }
            }
        }
    }

    /**
     * Used when the list ends with repeat off. If the adapter call throws, the error is ignored,
     * and the flags on the entities stay as set.
     */
    public final void clearPlayingFlags() {
        for (int i = 0; i < getSurahCount(); i++) {
            getSurahList().get(i).setPlay(false);
        }
        try {
            playerFragment.adapter.notifyArrayItemRangeChanged(0, getSurahCount());
        } catch (Exception ex) {
        }
    }

    /**
     * Only the row at currentIndex ends up flagged as playing.
     */
    public final void updatePlayingFlags() {
        for (int i = 0; i < getSurahCount(); i++) {
            if (i == currentIndex) {
                getSurahList().get(i).setPlay(true);
            } else {
                getSurahList().get(i).setPlay(false);
            }
        }
        try {
            playerFragment.adapter.notifyArrayItemRangeChanged(0, getSurahCount());
        } catch (Exception ex) {
        }
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {

    }

    @Override
    public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {
    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
    }

    @Override
    public void onSeekProcessed() {
    }

    @Override
    public void onMetadata(Metadata metadata) {
        metadata.toString();
    }

    @Override
    @SuppressLint("RestrictedApi")
    public boolean dispatchKeyEvent(KeyEvent evt) {

        // The key handling needs the fragment and its atFirst flag; until both exist, keys take
        // the default path.
        if (playerFragment == null || playerFragment.atFirst == null)
            return super.dispatchKeyEvent(evt);

        // Only a key-down completes the second step, so one press cannot count toward both steps.
        if (evt.getKeyCode() == KeyEvent.KEYCODE_DPAD_UP && evt.getAction() == KeyEvent.ACTION_DOWN && focusSearchPending && playerFragment.atFirst) {
            searchEditText.requestFocus();
            focusSearchPending = false;
            playerFragment.atFirst = false;
            return true;
        } else if (evt.getKeyCode() == KeyEvent.KEYCODE_DPAD_UP && playerFragment.atFirst) {
            focusSearchPending = true;
            return true;
        } else if (evt.getKeyCode() == KeyEvent.KEYCODE_DPAD_DOWN && searchEditText.isFocused()) {
            playerFragment.atFirst = true;
            return super.dispatchKeyEvent(evt);
        } else {
            return super.dispatchKeyEvent(evt);
        }

    }

}

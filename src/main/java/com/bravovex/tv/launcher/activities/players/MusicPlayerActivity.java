/*
 * Plays a list of songs on a D-pad screen and keeps the list, the header and the player in step.
 * On start, the launching intent gives a layout-type ordinal and a JSON payload. These pick the
 * source: an album, a playlist, favorites, history or a song page that came in already loaded.
 * Pages are either loaded through LibraryPresenter or shown directly. All of them reach showSongs,
 * which builds SongsPlayerFragment. The fragment's pageData list is the shared playlist that
 * currentIndex, shuffle and repeat all index into. Player end-of-song events, button clicks and
 * EventBus messages from the list all lead to playSongAt, which changes the track and redraws the
 * highlight.
 */
package com.bravovex.tv.launcher.activities.players;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Pair;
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
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.bravovex.mainlibrary.views.StatesLayoutView;
import com.bravovex.tv.launcher.R;
import com.bravovex.tv.launcher.activities.BaseActivity;
import com.bravovex.tv.launcher.dialogs.AddSongToListDialog;
import com.bravovex.tv.launcher.entities.filter.FavoriteFilter;
import com.bravovex.tv.launcher.entities.filter.HistoryFilter;
import com.bravovex.tv.launcher.entities.filter.SongFilter;
import com.bravovex.tv.launcher.entities.models.PlayerModel;
import com.bravovex.tv.launcher.entities.models.RenamePlayListModel;
import com.bravovex.tv.launcher.entities.models.SongModel;
import com.bravovex.tv.launcher.entities.pojo.AlbumEntity;
import com.bravovex.tv.launcher.entities.pojo.PeopleEntity;
import com.bravovex.tv.launcher.entities.pojo.PlayListEntity;
import com.bravovex.tv.launcher.entities.pojo.SongEntity;
import com.bravovex.tv.launcher.entities.responses.BasePage;
import com.bravovex.tv.launcher.entities.responses.GenresMusicPage;
import com.bravovex.tv.launcher.enums.MediaTypeEnum;
import com.bravovex.tv.launcher.enums.MusicPlayerTypeLayout;
import com.bravovex.tv.launcher.enums.OrderEnum;
import com.bravovex.tv.launcher.enums.PlayListEnum;
import com.bravovex.tv.launcher.enums.SortEnum;
import com.bravovex.tv.launcher.enums.StatusEnum;
import com.bravovex.tv.launcher.fragments.music.SongsPlayerFragment;
import com.bravovex.tv.launcher.player.CustomMusicPlayer;

import com.google.android.exoplayer2.metadata.MetadataOutput;

import app.event.EventBus;
import app.event.MessageEvent;
import app.listeners.Refreshable;
import app.series.presenter.LibraryPresenter;
import app.series.presenter.MusicView;
import app.series.presenter.RefreshTokenPresenter;
import app.binding2.ColorDialog;
import app.binding2.ImageLoader;
import app.binding2.IntentLauncher;
import app.binding2.Logger;
import app.binding2.PlayerProgressWatcher;
import app.binding2.TextInputDialog;
import ui.refresh.RefreshListener;
import ui.state.LayoutState;

import io.reactivex.disposables.Disposable;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

/**
 * Receives presenter results through MusicView, player callbacks through Player.EventListener and
 * MetadataOutput, and refresh requests through Refreshable.
 */
public class MusicPlayerActivity extends BaseActivity implements MusicView, MetadataOutput, Player.EventListener, Refreshable {

    @Override
    public void onIsPlayingChanged(boolean b) {
        Player.EventListener.super.onIsPlayingChanged(b);
    }

    /**
     * The first argument is the play-when-ready flag and the second is the playback state. The
     * spinner is hidden on the ready state only while playback is requested, so a paused but ready
     * player leaves the spinner as it was.
     */
    @Override
    public void onPlayerStateChanged(boolean b, int i) {
        if (i == 2) {
            // Buffering
            progress.setVisibility(View.VISIBLE);

        } else if (b && i == 3) {
            // Normal playback.
            progress.setVisibility(View.GONE);

        }

        // This is a separate check rather than another else-if, so the end state is handled
        // whatever the flag is.
        if (i == 4) {
            // Music has finished
            progress.setVisibility(View.GONE);
            // Auto-advance goes through the same path as the Next button, so shuffle and repeat
            // rules apply to finished songs exactly as they do to key presses.
            onNextButtonClicked();
        }
    }

    public void E0(int i) {

    }

    @Override
    public void onTimelineChanged(Timeline s0, Object o, int i) {

    }

    @Override
    public void onSeekProcessed() {
    }

    /**
     * Shows a toast, hides the spinner and stops the progress watcher; no advance to the next song
     * is attempted here, so the list stays on the song that failed.
     */
    @Override
    public void onPlayerError(ExoPlaybackException error) {
        Toast.makeText(this, R.string.CantPlayThisSong, Toast.LENGTH_LONG).show();
        progress.setVisibility(View.GONE);
        if (playerHelper != null) {
            playerHelper.stop();
            playerHelper = null;
        }
    }

    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

        for (int i = 0; i < trackGroups.length; i++) {
            TrackGroup trackGroup = trackGroups.get(i);

            for (int j = 0; j < trackGroup.length; j++) {
                Metadata metadata = trackGroup.getFormat(j).metadata;
                if (metadata != null) {
                    metadata.toString();

                }
            }

        }


    }

    @Override
    public void onMetadata(Metadata metadata) {
        metadata.toString();
    }

    @Override
    public void onLoadingChanged(boolean b) {

    }

    @Override
    public void onTimelineChanged(Timeline timeline, int reason) {
        Player.EventListener.super.onTimelineChanged(timeline, reason);
    }

    @Override
    public void onPlaybackSuppressionReasonChanged(int i) {
        Player.EventListener.super.onPlaybackSuppressionReasonChanged(i);
    }

    @Override
    public void onPositionDiscontinuity(int i) {

    }

    @Override
    public void onShuffleModeEnabledChanged(boolean b) {

    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters i0) {

    }

    public void R() {

    }

    @Override
    public void onRepeatModeChanged(int i) {

    }

    @BindView(R.id.progress)
    public ProgressBar progress;
    @BindView(R.id.container_fragment)
    public ConstraintLayout containerFragment;
    @BindView(R.id.state_layout)
    public StatesLayoutView stateLayoutView;
    @BindView(R.id.customMusicPlayer)
    public CustomMusicPlayer customMusicPlayer;

    @BindView(R.id.album_name)
    public TextView albumName;
    @BindView(R.id.album_count_songs)
    public TextView albumCountSongs;
    @BindView(R.id.album_year)
    public TextView albumYear;
    @BindView(R.id.imageSongs)
    public ImageView imageSongs;
    @BindView(R.id.image_album)
    public ImageView imageAlbum;
    @BindView(R.id.image_year)
    public ImageView imageYear;
    @BindView(R.id.image_view_bg)
    public ImageView imageViewBg;
    @BindView(R.id.edit_image)
    public ImageView editImage;
    @BindView(R.id.delete_image)
    public ImageView deleteImage;
    @BindView(R.id.searchEditText)
    public EditText searchEditText;

    @BindView(R.id.imageSearch)
    public ImageView imageSearch;

    @BindView(R.id.song_image)
    public ImageView songImage;
    @BindView(R.id.song_name)
    public TextView songName;

    /**
     * Intent keys. The layout-type extra is an ordinal into MusicPlayerTypeLayout.values(). The
     * data extra is JSON for an AlbumEntity, a PlayListEntity or a BasePage of SongEntity,
     * depending on that type. The index extra is the zero-based song to start with.
     */
    public static String EXTRA_LAYOUT_TYPE = "MusicPlayerTypeLayout_Tag";
    public static String EXTRA_DATA = "MusicPlayerActivity_Tag";
    public static String EXTRA_SELECTED_INDEX = "MusicPlayerIndexSelected_Tag";

    /**
     * Zero-based position in songsFragment.pageData's result list of the song now playing;
     * playSongAt, showSong, markCurrentSongPlaying and isLastSong/isFirstSong all read it.
     */
    public int currentIndex = 0;
    public SongsPlayerFragment songsFragment;
    /**
     * Only the filter that matches the current source is built; pagination, refresh and search
     * each pick one of these three according to layoutType.
     */
    public SongFilter songFilter;
    public HistoryFilter historyFilter;
    public FavoriteFilter favoriteFilter;
    public RefreshTokenPresenter loadingHelper;
    public LibraryPresenter mainPresenter;

    public AddSongToListDialog addSongDialog;
    /**
     * Subscription to the EventBus made in subscribeToEvents; it is disposed in onDestroy.
     */
    public Disposable eventSubscription;

    /**
     * Decides which filter pagination, pull-to-refresh and search use, and whether un-favoriting
     * removes a row; each route handler overwrites this default.
     */
    public MusicPlayerTypeLayout layoutType = MusicPlayerTypeLayout.CAME_FROM_ARTIST_ALBUM;
    public int layoutTypeIndex;

    /**
     * Set only by loadPlayList; rename, delete and remove-song actions read its id and title.
     */
    public PlayListEntity playList;

    /**
     * The order matters. Views must be bound before anything else. Presenters must exist before
     * showAllViews, because initByLayoutType may call mainPresenter at once. The player must be
     * set up before that too, since the preloaded routes reach playSongAt synchronously. Listeners
     * come last, so the search watcher and bus subscription start after the first load.
     */
    @Override
    public void initActivity(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_album_player);
        ButterKnife.bind(MusicPlayerActivity.this);

        initPresenters();

        setupPlayerControls();

        showAllViews();

        setupListeners();

    }

    @BindView(R.id.next)
    public ImageButton next;
    @BindView(R.id.previous)
    public ImageButton previous;
    @BindView(R.id.repeat_toggle)
    public ImageButton repeatToggle;
    @BindView(R.id.shuffle_toggle)
    public ImageButton shuffleToggle;
    // Toggle State
    public int repeatMode = 0; // Repeat Mode
    public boolean shuffleEnabled = false; // Shuffle Mode


    @OnClick
    public void onPreviousButtonClicked() {
        playPreviousSong();
    }

    /**
     * Example: from 2 the increment gives 3, which wraps to 0. Only the field and the icon change;
     * the song-advance logic in onNextButtonClicked reads the field, while the player itself
     * received the mode only once, in setupPlayerControls.
     */
    @OnClick
    public void onRepeatButtonClicked() {
        // Cycle through off (0), one (1) and all (2)
        repeatMode++;
        if (repeatMode > 2) {
            repeatMode = 0;
        }
        updateRepeatIcon(repeatMode);
    }

    /**
     * Toggling does not reset shuffleIndexes, so a shuffle pool that was partly used resumes when
     * shuffle is turned on again.
     */
    @OnClick
    public void onShuffleButtonClicked() {
        shuffleEnabled = !shuffleEnabled;
        shuffleToggle.setImageResource(shuffleEnabled ?
                R.drawable.exo_controls_shuffle_on :
                R.drawable.exo_controls_shuffle_off);
    }

    /**
     * Shuffle takes precedence over every repeat mode. Otherwise, on the last song, repeat all
     * goes back to index 0, repeat off clears the playing marks and stops advancing, and repeat
     * one replays. Example with 5 songs at index 2: off or all plays index 3, one replays index 2.
     */
    @OnClick
    public void onNextButtonClicked() {
        if (shuffleEnabled) {
            playRandomSong();
            return;
        }
        if (isLastSong()) {
            if (isRepeatAll()) {
                playFirstSong();
            } else if (isRepeatOff()) {
                clearPlayingState();
            } else if (isRepeatOne()) {
                replayCurrentSong();
            }

        } else {
            if (!isRepeatOne())
                playNextSong();
            else
                replayCurrentSong();
        }
    }


    /**
     * Shows the error in a toast and puts the search text into the header title.
     */
    @Override
    public void showSearchResults(@NotNull String search, @NotNull String error) {

        Toast.makeText(this, error, Toast.LENGTH_LONG).show();
        albumName.setText(search);

    }

    /**
     * Re-enables the list that was disabled when the toggle was requested in the bus handler. In
     * the favorites source, an un-favorited song no longer belongs to the list, so its row is
     * removed.
     */
    @Override
    public void setFavoriteState(@NotNull boolean fav, @NotNull int SongId) {

        songsFragment.getView().setEnabled(true);
        if (fav) {
            Toast.makeText(this, getResources().getString(R.string.addedSongToYourFavoriteSuccessfully), Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(this, getResources().getString(R.string.removedSongFromYourFavoriteSuccessfully), Toast.LENGTH_LONG).show();

            if (layoutType == MusicPlayerTypeLayout.CAME_FROM_FAVORITES)
                removeSongById(SongId);


        }

    }

    /**
     * Shows the message, then drops the row with this song id and renumbers the list through
     * removeSongById.
     */
    @Override
    public void showGenreItems(@NotNull int songId, @NotNull String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
        removeSongById(songId);

    }

    /**
     * Broadcasts the removed playlist id on the EventBus, then closes this screen.
     */
    @Override
    public void showGenreDetail(@NotNull int id, @NotNull String msg) {


        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();

        EventBus.INSTANCE.post(new MessageEvent("Removed_playlist_Successfully_Tag", id));
        finish();


    }

    @Override
    public void showPlaylistDetail(@NotNull PlayListEntity models) {
        Toast.makeText(this, getResources().getString(R.string.createPlaylistSuccessfully), Toast.LENGTH_LONG).show();
    }

    @Override
    public void showPeople(BasePage<PeopleEntity> people) {

    }

    @Override
    public void showEmptyState() {
    }

    @Override
    public void showNoInternet() {
    }

    /**
     * Sets layoutType to CAME_FROM_ARTIST_ALBUM whatever the caller set before, and hides the
     * playlist edit and delete icons.
     */
    public void loadAlbum(AlbumEntity selectedAlbum) {

        layoutType = MusicPlayerTypeLayout.CAME_FROM_ARTIST_ALBUM;
        deleteImage.setVisibility(View.GONE);
        editImage.setVisibility(View.GONE);

        albumName.setText(selectedAlbum.getTitle());
        albumCountSongs.setText(selectedAlbum.getSongCount() + " " + getResources().getString(R.string.songs));

        // A release year of 0 is treated as unknown, so the year text and its icon are hidden.
        if (selectedAlbum.getReleaseYear() != 0) {

            albumYear.setText(selectedAlbum.getReleaseYear() + "");
            albumYear.setVisibility(View.VISIBLE);
            imageYear.setVisibility(View.VISIBLE);
        } else {
            albumYear.setVisibility(View.GONE);
            imageYear.setVisibility(View.GONE);
        }


        // Songs of this album that match the current search text, active only, sorted ascending by
        // activate date; the same object is reused later by pagination, refresh and search through
        // setPage and setName.
        songFilter = new SongFilter(1, 10, null, null,
                null, selectedAlbum.getId(), null,
                null, searchEditText.getText().toString(), StatusEnum.Active.getValue(),
                SortEnum.ActivateDate.getValue(), OrderEnum.Asc.getValue(), null,
                null, null);

        ImageLoader.loadBlurredImage(getApplicationContext(),selectedAlbum.getPoster(),imageViewBg);

        // The result comes back asynchronously through showSongs.
        mainPresenter.loadSongs(songFilter);


    }

    /**
     * On the first call the fragment has only just been committed, and fragment commits run later
     * on the main thread. The selection is therefore posted 50 ms later instead of being applied
     * at once.
     */
    public void showSong(SongEntity songEntity) {
        Logger.Companion.print("isFirstRun", firstRun + "");
        if (firstRun) {
            firstRun = false;
            new Handler().postDelayed(() ->
                    songsFragment.setSelectedPosition(currentIndex), 50);


        } else {
            songsFragment.setSelectedPosition(currentIndex);
        }
        // Update UI
        songName.setText(songEntity.getIndexLocal() + ". " +
                (songEntity.getAlbum() != null ? songEntity.getAlbum().getPersonName() : "") + " - " +
                songEntity.getTitle());

        // Loads the poster into both the small song image and the blurred background, with the
        // default drawable as placeholder.
        ImageLoader.loadImageWithPlaceholder(this, songEntity.getPoster(), songImage, R.drawable.default_song);
        ImageLoader.loadBlurredImage(getApplicationContext(), songEntity.getPoster(), imageViewBg);

        // Restart progress watcher for the new song
        if (playerHelper != null) {
            playerHelper.stop();
            playerHelper = null;
        }
        // A new watcher is bound to the player for each song, and the old one is stopped first so
        // that only one runs at a time.
        playerHelper = new PlayerProgressWatcher(customMusicPlayer.player, this);

        markCurrentSongPlaying();
    }

    /**
     * Progress watcher for the current song; replaced in showSong and stopped on player error and
     * in onDestroy.
     */
    public PlayerProgressWatcher playerHelper;
    /**
     * True until the first showSong call, which then delays the list selection.
     */
    public boolean firstRun = true;

    /**
     * Sets the play flag on the item at currentIndex and clears it on every other item, then
     * redraws the whole range so the highlight moves.
     */
    public final void markCurrentSongPlaying() {
        for (int i = 0; i < songsFragment.pageData.getResult().size(); i++) {
            if (i == currentIndex)
                songsFragment.pageData.getResult().get(i).setPlay(true);
            else
                songsFragment.pageData.getResult().get(i).setPlay(false);
        }
        try {
            songsFragment.adapter.notifyArrayItemRangeChanged(0, songsFragment.pageData.getResult().size());
        } catch (Exception e) {

        }
    }

    public final void playFirstSong() {
        playSongAt(0);
    }

    /**
     * A favorite playlist is loaded as the favorites source, with edit and delete hidden. Any
     * other playlist is loaded as songs filtered by its id, and its edit and delete icons stay as
     * showAllViews left them. The count shows the raw item count with no "songs" suffix.
     */
    public void loadPlayList(PlayListEntity playlist) {
        imageYear.setVisibility(View.GONE);
        albumYear.setVisibility(View.GONE);
        playList = playlist;
        albumCountSongs.setText(playlist.getItemsCount() + "");
        albumName.setText(playlist.getTitle());


        if (playlist.isFavorite()) {
            deleteImage.setVisibility(View.GONE);
            editImage.setVisibility(View.GONE);
            layoutType = MusicPlayerTypeLayout.CAME_FROM_FAVORITES;
            favoriteFilter = new FavoriteFilter(1, 25, null,
                    "", StatusEnum.Active.getValue(), SortEnum.ActivateDate.getValue(),
                    OrderEnum.Asc.getValue());

            mainPresenter.loadFavorites(favoriteFilter);

        } else {
            layoutType = MusicPlayerTypeLayout.CAME_FROM_MY_LISTS;
            songFilter = new SongFilter(1, 10, null,
                    null, null, null, playlist.getId(),
                    null, searchEditText.getText().toString(), StatusEnum.Active.getValue(),
                    SortEnum.ActivateDate.getValue(), OrderEnum.Asc.getValue(),
                    null, null, null);

            mainPresenter.loadSongs(songFilter);
        }
    }

    /**
     * Confirming asks the presenter to remove the current playlist as a song playlist. If playList
     * is null, nothing is removed and the dialog just closes.
     */
    @OnClick
    public void onRemovePlayList(View view) {
        ColorDialog dialog = new ColorDialog(this);
        dialog.setCancelable(true);
        dialog.setTitle(getResources().getString(R.string.Delete));
        dialog.setMessage(getResources().getString(R.string.DeleteContent));
        dialog.setPositiveButton(getString(R.string.Delete), v -> {
            if (playList != null)
                mainPresenter.removePlaylist(playList.getId(), PlayListEnum.Song);

            v.dismiss();
        });
        dialog.setNegativeButton(getString(R.string.Cancel), v -> v.dismiss());
        dialog.show();
    }

    /**
     * The dialog rejects empty text. On confirm it sends the new title with the playlist id and
     * the song playlist type. Among the routes handled in initByLayoutType, only a non-favorite
     * playlist leaves the edit icon visible, and that route sets playList.
     */
    @OnClick
    public void onRenamePlayList(View view) {
        TextInputDialog dialog = new TextInputDialog(this, R.style.EditTextTintTheme);
        dialog.setColorRes(R.color.colorPrimary);
        dialog.setTitle(getResources().getString(R.string.RenamePlaylist));
        dialog.setMessage(getResources().getString(R.string.enterPlaylist));
        dialog.setInputText(playList.getTitle());
        dialog.setIcon(getResources().getDrawable(android.R.drawable.ic_menu_edit));
        dialog.setErrorRes(R.string.CantBeEmpty, text -> text.length() > 0);
        dialog.setConfirmRes(android.R.string.ok,
                text -> mainPresenter.renamePlaylist(new RenamePlayListModel(text, playList.getId(), PlayListEnum.Song.value)));
        dialog.show();
    }

    /**
     * Values outside 0 to 2 leave the icon unchanged.
     */
    public void updateRepeatIcon(int Mode) {
        // Update Repeat Icon based on the current repeat mode value
        if (Mode == 0) {
            repeatToggle.setImageResource(R.drawable.exo_controls_repeat_off);
        } else if (Mode == 2) {
            repeatToggle.setImageResource(R.drawable.exo_controls_repeat_all);
        } else if (Mode == 1) {
            repeatToggle.setImageResource(R.drawable.exo_controls_repeat_one);
        }
    }

    /**
     * Shows the waiting layout with the title and passes the callback to the token refresh.
     */
    @Override
    public void showRetryDialog(@NotNull String title, kotlin.jvm.functions.Function0<Unit> function) {
        stateLayoutView.showStateWithMessage(LayoutState.Waitinglayout, title);
        loadingHelper.refreshToken(function);
    }

    @Override
    public void showArtistDetail(@NotNull String artist, int id) {
        Toast.makeText(this, artist, Toast.LENGTH_LONG).show();
    }

    /**
     * Same waiting layout as showRetryDialog, but the token refresh gets no callback.
     */
    @Override
    public void showMessage(@NotNull String title) {

        stateLayoutView.showStateWithMessage(LayoutState.Waitinglayout, title);
        loadingHelper.refreshToken(null);
    }

    @Override
    public void showMessage4(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showServerError(@NotNull String title) {
        stateLayoutView.showStateWithMessage(LayoutState.Noconnectionlayout, title);


    }

    @Override
    public void showError(@NotNull String title) {

        stateLayoutView.showStateWithMessage(LayoutState.Noconnectionlayout, title);

    }

    @Override
    public void showToast(@NotNull String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
    }

    /**
     * A later page with an existing fragment is appended. Page 1, or any page when no fragment
     * exists yet, rebuilds the fragment and starts playback from currentIndex. Example: a saved
     * index of 7 with 5 results resets to 0, so the first song plays.
     */
    @Override
    @SuppressLint("SetTextI18n")
    public void showSongs(@NotNull BasePage<SongEntity> pagingResult) {
        if (songsFragment != null && pagingResult.getCurrentPage() != 1) {
            songsFragment.appendPage(pagingResult);
        } else {

            if (currentIndex >= pagingResult.getResult().size()) {
                currentIndex = 0;
            }
            for (int i = 0; i < pagingResult.getResult().size(); i++) {
                // Local numbers are 1-based: the first song shows as "1." in the title built by
                // showSong.
                pagingResult.getResult().get(i).setIndexLocal(i + 1);
                pagingResult.getResult().get(currentIndex).setPlay(true);


            }

            // The new fragment replaces whatever the container held, and it owns the list that
            // getSongs returns.
            songsFragment = SongsPlayerFragment.newInstance(pagingResult, layoutType);
            getFragmentManager().beginTransaction().
                    replace(R.id.container, songsFragment, SongsPlayerFragment.FRAGMENT_TAG)
                    .commitAllowingStateLoss();
            customMusicPlayer.setupPlaylist();
            // playSongAt reads the list through songsFragment, so the fragment must be assigned
            // before this call.
            playSongAt(currentIndex);
        }
    }


    /**
     * Moves focus between the top of the song list and the search field. Both the key-down and
     * key-up events of one press come through here with the same key code. So the first UP on the
     * first item only arms searchFocusPending, and the next UP event moves focus to search and
     * clears both flags.
     */
    @SuppressLint("RestrictedApi")
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {

        if (songsFragment != null && songsFragment.firstItemSelected != null) {

            if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_UP && searchFocusPending && songsFragment.firstItemSelected) {
                searchEditText.requestFocus();
                searchFocusPending = false;
                songsFragment.firstItemSelected = false;
                return true;
            }
            if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_UP && songsFragment.firstItemSelected) {
                searchFocusPending = true;
                return true;
            }
            // DOWN from the search field marks the first item as selected again and still lets the
            // normal focus move happen.
            if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_DOWN && searchEditText.isFocused()) {
                songsFragment.firstItemSelected = true;
                return super.dispatchKeyEvent(event);
            }

        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void showItemCount(int count) {
    }

    @Override
    public void hidePeopleLoading() {
    }

    @Override
    public void showConnectionHint(@NotNull String message) {
        createNotificationToast(null, message).show();
    }

    /**
     * Switches between the waiting layout and the content layout.
     */
    @Override
    public void setLoading(boolean loading) {

        if (loading) {
            stateLayoutView.showState(LayoutState.Waitinglayout);
        } else {

            stateLayoutView.showState(LayoutState.SuccessLayout);
        }

    }

    /**
     * Skipped before the first page has created the fragment.
     */
    @Override
    public void hideLoading() {
        if (songsFragment != null)
            songsFragment.hideProgress();
    }

    @Override
    public void showAlbums(@NotNull BasePage<AlbumEntity> page) {
    }

    @Override
    public void showGenresMusic(@NotNull GenresMusicPage page) {
    }

    @Override
    public void showPlaylists(@NotNull BasePage<PlayListEntity> pagingResult) {
    }

    /**
     * Shows the no-data layout for empty results, otherwise the content layout.
     */
    @Override
    public void showEmptyState(boolean emptyData) {
        if (emptyData) {
            stateLayoutView.showState(LayoutState.Nodatalayout);
        } else {
            stateLayoutView.showState(LayoutState.SuccessLayout);
        }
    }

    /**
     * Resets both toggle icons to match the fields, which are off at this point, and registers
     * this activity with the player; the player is accessed only after initPlayer.
     */
    public final void setupPlayerControls() {
        shuffleToggle.setImageResource(shuffleEnabled ? R.drawable.exo_controls_shuffle_on : R.drawable.exo_controls_shuffle_off);
        repeatToggle.setImageResource(R.drawable.exo_controls_repeat_off);
        customMusicPlayer.initPlayer(this);
        customMusicPlayer.player.setRepeatMode(repeatMode);
        customMusicPlayer.player.p(this);
        customMusicPlayer.player.r0(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        customMusicPlayer.player.x(false);
    }

    @Override
    public void onRestart() {
        super.onRestart();
        if (customMusicPlayer != null) {
            customMusicPlayer.player.x(true);
        }
    }@Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Sets CAME_FROM_ALBUMS, but loadAlbum then sets layoutType to CAME_FROM_ARTIST_ALBUM, so both
     * album routes end with the same type.
     */
    public final void handleCameFromAlbums() {
        layoutType = MusicPlayerTypeLayout.CAME_FROM_ALBUMS;
        deleteImage.setVisibility(View.GONE);
        editImage.setVisibility(View.GONE);

        String albumJson = getIntent().getStringExtra(EXTRA_DATA);
        AlbumEntity selectedAlbum = new Gson().fromJson(albumJson, AlbumEntity.class);
        loadAlbum(selectedAlbum);
    }

    public final void handleCameFromArtistAlbum() {
        String albumJson = getIntent().getStringExtra(EXTRA_DATA);
        AlbumEntity selectedAlbum = new Gson().fromJson(albumJson, AlbumEntity.class);
        loadAlbum(selectedAlbum);
    }

    /**
     * The data extra holds a PlayListEntity as JSON; whether it is a favorite decides the source
     * in loadPlayList.
     */
    public final void handleCameFromMyLists() {
        String selectedPlaylist = getIntent().getStringExtra(EXTRA_DATA);
        PlayListEntity selectedPlaylistObj = new Gson().fromJson(selectedPlaylist, PlayListEntity.class);
        loadPlayList(selectedPlaylistObj);
    }

    /**
     * A missing extra gives ordinal 0, the first enum constant. An ordinal outside the array
     * throws ArrayIndexOutOfBoundsException. Constants with no case here, such as
     * CAME_FROM_FAVORITES, load nothing; that type is reached only through loadPlayList.
     */
    public void initByLayoutType() {
        layoutTypeIndex = getIntent().getIntExtra(EXTRA_LAYOUT_TYPE, 0);
        // This local variable shadows the field; the field layoutType is set inside each handler,
        // not here.
        MusicPlayerTypeLayout layoutType = MusicPlayerTypeLayout.values()[layoutTypeIndex];

        switch (layoutType) {
            case CAME_FROM_ARTIST_ALBUM:
                handleCameFromArtistAlbum();
                break;

            case CAME_FROM_MY_LISTS:
                handleCameFromMyLists();
                break;

            case CAME_FROM_SONGS:
                handleCameFromSongs();
                break;

            case CAME_FROM_ALBUMS:
                handleCameFromAlbums();
                break;

            case CAME_FROM_GENRES:
                handleCameFromGenres();
                break;

            case CAME_FROM_HISTORY:
            case CAME_FROM_ENTERTAINMENT_HISTORY:
                handleCameFromHistory();
                break;

            case CAME_FROM_ENTERTAINMENT_HOT:
                handleCameFromEntertainmentHot();
                break;

            case CAME_FROM_ENTERTAINMENT_RECENT:
                handleCameFromEntertainmentRecent();
                break;
        }
    }

    /**
     * The first page arrives already loaded in the intent and is shown directly. The filter built
     * here has no album or playlist restriction and serves later pages, refresh and search.
     */
    public final void handleCameFromSongs() {
        layoutType = MusicPlayerTypeLayout.CAME_FROM_SONGS;

        // Hide unnecessary UI elements
        imageYear.setVisibility(View.GONE);
        albumYear.setVisibility(View.GONE);
        imageSongs.setVisibility(View.GONE);
        albumCountSongs.setVisibility(View.GONE);
        imageAlbum.setVisibility(View.GONE);
        albumName.setVisibility(View.GONE);
        deleteImage.setVisibility(View.GONE);
        editImage.setVisibility(View.GONE);


        songFilter = new SongFilter(1, 10, null,
                null, null, null, null,
                null, searchEditText.getText().toString(), StatusEnum.Active.getValue(),
                SortEnum.ActivateDate.getValue(), OrderEnum.Asc.getValue(),
                null, null, null);


        String songJson = getIntent().getStringExtra(EXTRA_DATA);
        currentIndex = getIntent().getIntExtra(EXTRA_SELECTED_INDEX, 0);
        Type myStringStringMap = new TypeToken<BasePage<SongEntity>>() {
        }.getType();
        BasePage<SongEntity> songs = new Gson().fromJson(songJson, myStringStringMap);
        showSongs(songs);
        // Runs after showSongs, so the count reflects only the page that came in the intent.
        albumCountSongs.setText(songs.getResult().size() + " " + getResources().getString(R.string.songs));
    }

    /**
     * Hides the year and the playlist icons only; no songs are loaded and no filter is built in
     * this route.
     */
    public final void handleCameFromGenres() {
        layoutType = MusicPlayerTypeLayout.CAME_FROM_GENRES;
        imageYear.setVisibility(View.GONE);
        albumYear.setVisibility(View.GONE);
        deleteImage.setVisibility(View.GONE);
        editImage.setVisibility(View.GONE);


    }

    /**
     * History has both a preloaded first page and a history filter for songs, which later pages,
     * refresh and search use.
     */
    public final void handleCameFromHistory() {
        layoutType = MusicPlayerTypeLayout.CAME_FROM_HISTORY;
        imageYear.setVisibility(View.GONE);
        albumYear.setVisibility(View.GONE);
        deleteImage.setVisibility(View.GONE);
        editImage.setVisibility(View.GONE);
        imageSongs.setVisibility(View.GONE);
        albumCountSongs.setVisibility(View.GONE);
        albumName.setText(getString(R.string.myHistory));

        historyFilter = new HistoryFilter(1, 25, MediaTypeEnum.Song,
                null, null, "", StatusEnum.Active.getValue(),
                SortEnum.ActivateDate.getValue(), OrderEnum.Asc.getValue());

        String songJson = getIntent().getStringExtra(EXTRA_DATA);
        currentIndex = getIntent().getIntExtra(EXTRA_SELECTED_INDEX, 0);
        Type myStringStringMap = new TypeToken<BasePage<SongEntity>>() {
        }.getType();
        BasePage<SongEntity> songs = new Gson().fromJson(songJson, myStringStringMap);
        showSongs(songs);
        albumCountSongs.setText(songs.getResult().size() + "");
    }

    public final void handleCameFromEntertainmentHot() {
        Logger.Companion.log("handleCameFromEntertainmentHotMusic");
        layoutType = MusicPlayerTypeLayout.CAME_FROM_ENTERTAINMENT_HOT;

        imageYear.setVisibility(View.GONE);
        albumYear.setVisibility(View.GONE);
        imageSongs.setVisibility(View.GONE);
        albumCountSongs.setVisibility(View.GONE);
        deleteImage.setVisibility(View.GONE);
        editImage.setVisibility(View.GONE);
        albumName.setText(getString(R.string.hotSongsEntertainment));


        // Same as the recent route's filter except that the last constructor argument is true
        // here.
        songFilter = new SongFilter(1, 10, null,
                null, null, null, null,
                null, searchEditText.getText().toString(), StatusEnum.Active.getValue(),
                SortEnum.ActivateDate.getValue(), OrderEnum.Asc.getValue(),
                null, null, true);


        String songJson = getIntent().getStringExtra(EXTRA_DATA);
        currentIndex = getIntent().getIntExtra(EXTRA_SELECTED_INDEX, 0);
        Type myStringStringMap = new TypeToken<BasePage<SongEntity>>() {
        }.getType();
        BasePage<SongEntity> songs = new Gson().fromJson(songJson, myStringStringMap);
        showSongs(songs);
        albumCountSongs.setText(songs.getResult().size() + " " + getResources().getString(R.string.songs));
    }

    /**
     * Like the hot route but titled for recently added songs, with null as the last filter
     * argument.
     */
    public final void handleCameFromEntertainmentRecent() {
        layoutType = MusicPlayerTypeLayout.CAME_FROM_ENTERTAINMENT_RECENT;

        // Hide unnecessary UI elements
        imageYear.setVisibility(View.GONE);
        albumYear.setVisibility(View.GONE);
        imageSongs.setVisibility(View.GONE);
        albumCountSongs.setVisibility(View.GONE);
        deleteImage.setVisibility(View.GONE);
        editImage.setVisibility(View.GONE);
        albumName.setText(getString(R.string.recent_added_songs));

        songFilter = new SongFilter(1, 10, null,
                null, null, null, null,
                null, searchEditText.getText().toString(), StatusEnum.Active.getValue(),
                SortEnum.ActivateDate.getValue(), OrderEnum.Asc.getValue(),
                null, null, null);

        String songJson = getIntent().getStringExtra(EXTRA_DATA);
        currentIndex = getIntent().getIntExtra(EXTRA_SELECTED_INDEX, 0);
        Type myStringStringMap = new TypeToken<BasePage<SongEntity>>() {
        }.getType();
        BasePage<SongEntity> songs = new Gson().fromJson(songJson, myStringStringMap);
        showSongs(songs);
        albumCountSongs.setText(songs.getResult().size() + " " + getResources().getString(R.string.songs));
    }

    /**
     * attachView must run before any load, so that presenter results reach this activity's
     * MusicView methods.
     */
    public final void initPresenters() {
        loadingHelper = new RefreshTokenPresenter(this);
        mainPresenter = new LibraryPresenter(this);
        mainPresenter.attachView(MusicPlayerActivity.this);
    }

    /**
     * Every header view is made visible first so that each route handler only has to hide what it
     * does not use; the handler runs last, through initByLayoutType.
     */
    public final void showAllViews() {
        imageYear.setVisibility(View.VISIBLE);
        albumYear.setVisibility(View.VISIBLE);
        imageSongs.setVisibility(View.VISIBLE);
        albumCountSongs.setVisibility(View.VISIBLE);
        imageAlbum.setVisibility(View.VISIBLE);
        albumName.setVisibility(View.VISIBLE);
        deleteImage.setVisibility(View.VISIBLE);
        editImage.setVisibility(View.VISIBLE);
        initByLayoutType();
    }

    public final void setupListeners() {
        subscribeToEvents();
        setupRefreshListener();
        setupSearchListener();
    }

    /**
     * currentIndex is set before anything else because showSong and markCurrentSongPlaying read
     * it. An index outside the list throws from List.get.
     */
    public final void playSongAt(int index) {
        currentIndex = index;
        SongEntity selectedSong = getSongs().get(index);
        customMusicPlayer.player.U();
        customMusicPlayer.playSong(selectedSong);
        customMusicPlayer.startPlayback();
        showSong(selectedSong);
    }


    /**
     * Clears every play flag without starting a song; reached when the last song ends with repeat
     * off.
     */
    public final void clearPlayingState() {
        for (int i = 0; i < songsFragment.pageData.getResult().size(); i++) {
            SongEntity s = songsFragment.pageData.getResult().get(i);
            s.setPlay(false);
        }
        try {
            songsFragment.adapter.notifyArrayItemRangeChanged(0, songsFragment.pageData.getResult().size());
        } catch (Exception e) {
        }
    }

    /**
     * Pre-increment updates currentIndex before the call, so at index 2 of 5 this plays index 3;
     * on the last song it does nothing.
     */
    public final void playNextSong() {
        if (!isLastSong()) {
            playSongAt(++currentIndex);
        }
    }

    public final void replayCurrentSong() {
        playSongAt(currentIndex);
    }

    /**
     * At index 0 this does nothing; there is no wrap to the end, whatever the repeat mode.
     */
    public final void playPreviousSong() {
        if (!isFirstSong()) {
            playSongAt(--currentIndex);
        }
    }

    /**
     * Pool of song positions not yet played in the current shuffle round; each pick removes its
     * entry.
     */
    public List<Integer> shuffleIndexes = new ArrayList<Integer>();

    /**
     * Refills the pool with every position 0 to count-1 of the current list.
     */
    public final void fillShuffleIndexes() {
        shuffleIndexes = new ArrayList<Integer>();
        for (int j = 0; j < getSongCount(); j++) {
            Logger.Companion.log("IndexAdded: " + j);
            shuffleIndexes.add(j);
        }
    }

    public final void playRandomSong() {
        // Drops positions that no longer exist after rows were removed. Walking backwards keeps
        // remove-by-position from skipping entries. Example: with 3 songs, a pool of [0, 4, 2]
        // becomes [0, 2].
        for (int k = shuffleIndexes.size() - 1; k >= 0; k--) {
            if (shuffleIndexes.get(k) >= getSongCount()) {
                shuffleIndexes.remove(k);
            }
        }
        // An empty pool starts a new round containing every song.
        if (shuffleIndexes.size() == 0) {
            fillShuffleIndexes();
        }
        // randomIndex is a position in the pool, not a song index. Example: with pool [0, 2, 5]
        // and randomIndex 1, song 2 plays and the pool becomes [0, 5].
        int randomIndex = new Random().nextInt(shuffleIndexes.size());
        Logger.Companion.log("removedAt: " + randomIndex);
        playSongAt(shuffleIndexes.get(randomIndex));
        shuffleIndexes.remove(randomIndex);

    }


    /**
     * Dispatches bus messages by action string. The payload is cast differently for each action,
     * so senders must put the matching type in the message.
     */
    public final void subscribeToEvents() {
        eventSubscription = EventBus.INSTANCE
                .observe(MessageEvent.class)
                .subscribe(message -> {
                    switch (message.getAction()) {

                        // The payload is the SongEntity to offer in the add-to-playlist dialog.
                        case "Add_Song_To_PlayList_Tag":
                            addSongDialog = AddSongToListDialog.newInstance((SongEntity) message.getMessage());
                            addSongDialog.show(getFragmentManager(), AddSongToListDialog.TAG);
                            break;

                        // The payload is the page number to load. The filter is chosen from
                        // layoutType with the same mapping as refresh and search, and the result
                        // is appended in showSongs because the page is not 1.
                        case "Download_Song_From_Player_Music_Pagination_Tag":
                            if (layoutType == MusicPlayerTypeLayout.CAME_FROM_HISTORY ||
                                    layoutType == MusicPlayerTypeLayout.CAME_FROM_ENTERTAINMENT_HISTORY) {
                                historyFilter.setPage((int) message.getMessage());
                                mainPresenter.loadHistory(historyFilter);
                            } else if (layoutType == MusicPlayerTypeLayout.CAME_FROM_FAVORITES) {
                                favoriteFilter.setPage((int) message.getMessage());
                                mainPresenter.loadFavorites(favoriteFilter);
                            } else {
                                songFilter.setPage((int) message.getMessage());
                                mainPresenter.loadSongs(songFilter);
                            }

                            break;
                        // Asks for confirmation first; the removal request is sent only when both
                        // the playlist and the song are present.
                        case "Remove_Song_From_PlayList_Tag":
                            SongEntity songEntity = (SongEntity) message.getMessage();
                            ColorDialog dialog = new ColorDialog(this);
                            dialog.setCancelable(true);
                            dialog.setTitle(getResources().getString(R.string.RemoveSong));
                            dialog.setMessage(getResources().getString(R.string.RemoveSongContent));
                            dialog.setPositiveButton(getString(R.string.Delete), v -> {
                                if (playList != null && songEntity != null)
                                mainPresenter.removeSongFromPlaylist(new SongModel(songEntity.getId(),
                                        playList.getId(), PlayListEnum.Song));

                                v.dismiss();
                            });
                            dialog.setNegativeButton(getString(R.string.Cancel), v -> v.dismiss());
                            dialog.show();
                            break;
                        // The payload is the zero-based position of the clicked row.
                        case "Click_Song_To_Play_Tag":
                            int songPosition = (int) message.getMessage();
                            playSongAt(songPosition);

                            break;
                        case "Click_ToggleFavorite_Tag":
                            int songId = (int) message.getMessage();
                            // The list stays disabled until the presenter answers through
                            // setFavoriteState.
                            songsFragment.getView().setEnabled(false);
                            mainPresenter.toggleFavorite(songId);

                            break;
                        case "Watch_Clip_Tag":
                            SongEntity song = (SongEntity) message.getMessage();
                            // The clip title uses the same artist-and-title form as the song
                            // header; the artist part is empty when the song has no album.
                            String episodeName = (song.getAlbum() != null ? song.getAlbum().getPersonName() : "") + " - " + song.getTitle();
                            PlayerModel clip = new PlayerModel(song.getId() + "", song.getmP4URL(), null, episodeName, true, false);
                            IntentLauncher.openClipPlayer(this, clip);

                            break;
                        case "Add_PlaylistId_To_Song_Tag":
                            try {
                                // The payload pairs a song id with a playlist id. The playlist id
                                // is added to the first song with that id only, then the list is
                                // redrawn.
                                Pair<Integer, Integer> list = (Pair<Integer, Integer>) message.getMessage();
                                for (int i = 0; i < songsFragment.pageData.getResult().size(); i++) {
                                    if (songsFragment.pageData.getResult().get(i).getId() == list.first) {
                                        songsFragment.pageData.getResult().get(i).getPlaylistIds().add(list.second);
                                        break;
                                    }
                                }
                                songsFragment.adapter.notifyArrayItemRangeChanged(0, songsFragment.pageData.getResult().size());
                            } catch (Exception e) {

                            }

                            break;


                    }
                });
    }

    /**
     * Pull-to-refresh reloads page 1 of the filter for the current source; since the page is 1,
     * showSongs rebuilds the list and restarts playback.
     */
    public final void setupRefreshListener() {
        stateLayoutView.setOnRefreshLayoutListener(new RefreshListener() {
            @Override
            public void onRefresh() {
                switch (layoutType) {
                    case CAME_FROM_FAVORITES:
                        favoriteFilter.setPage(1);
                        mainPresenter.loadFavorites(favoriteFilter);
                        break;
                    case CAME_FROM_HISTORY:
                    case CAME_FROM_ENTERTAINMENT_HISTORY:
                        historyFilter.setPage(1);
                        mainPresenter.loadHistory(historyFilter);
                        break;
                    default:
                        songFilter.setPage(1);
                        mainPresenter.loadSongs(songFilter);
                        break;
                }
            }

            @Override
            public void onRetry() {

            }
        });
    }

    /**
     * Armed by the first UP press on the top list item and consumed by the next one; see
     * dispatchKeyEvent.
     */
    public boolean searchFocusPending = false;
    /**
     * Kept in a field so onDestroy can cancel a pending search.
     */
    private Handler searchHandler;

    /**
     * Debounce: each text change cancels the pending search and afterTextChanged posts it again.
     * Typing "abc" quickly therefore runs a single search, 2000 ms after the "c".
     */
    public final void setupSearchListener() {
        // Searches run 2 seconds after the last text change
        final Handler handler = searchHandler = new Handler();
        final Runnable searchRunnable = () -> {
            // The old list views are removed before the reload; currentIndex is reset in each
            // branch so the first result plays when showSongs rebuilds.
            containerFragment.removeAllViewsInLayout();
            switch (layoutType) {
                case CAME_FROM_FAVORITES:
                    favoriteFilter.setPage(1);
                    favoriteFilter.setName(searchEditText.getText().toString());
                    currentIndex=0;
                    mainPresenter.loadFavorites(favoriteFilter);
                    break;
                case CAME_FROM_HISTORY:
                case CAME_FROM_ENTERTAINMENT_HISTORY:
                    historyFilter.setPage(1);
                    historyFilter.setName(searchEditText.getText().toString());
                    currentIndex=0;
                    mainPresenter.loadHistory(historyFilter);
                    break;
                default:
                    songFilter.setPage(1);
                    songFilter.setName(searchEditText.getText().toString());
                    currentIndex=0;
                    mainPresenter.loadSongs(songFilter);
                    break;
            }
        };

        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                handler.postDelayed(searchRunnable, 2000);

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                handler.removeCallbacks(searchRunnable);
            }
        });
    }

    /**
     * Returns the fragment's own list, not a copy, so removals and flag changes here are what the
     * fragment shows.
     */
    public final List<SongEntity> getSongs() {
        return songsFragment.pageData.getResult();
    }

    public final int getSongCount() {
        return getSongs().size();
    }

    /**
     * With an empty list, size-1 is -1 and index 0 counts as last.
     */
    public final boolean isLastSong() {
        return currentIndex >= this.getSongs().size() - 1;
    }

    /**
     * True only at index 0 or below.
     */
    public final boolean isFirstSong() {
        return currentIndex < 1;
    }

    public boolean isRepeatOff() {
        return repeatMode == 0;
    }

    public boolean isRepeatAll() {
        return repeatMode == 2;
    }

    public boolean isRepeatOne() {
        return repeatMode == 1;
    }

    /**
     * Removes only the first row with this id, from both the adapter and pageData, then renumbers
     * the local indexes from 1. Example: with 5 songs at index 4, one removal leaves 4 songs and
     * clamps currentIndex to 3. showSong refreshes the header and the highlight but does not
     * restart playback; an emptied list shows nothing.
     */
    public void removeSongById(int songId) {

        for (int i = 0; i < songsFragment.pageData.getResult().size(); i++) {

            if (songsFragment.pageData.getResult().get(i).getId() == songId) {
                songsFragment.adapter.remove(songsFragment.pageData.getResult().get(i));

                songsFragment.pageData.getResult().remove(songsFragment.pageData.getResult().get(i));
                for (int j = 0; j < songsFragment.pageData.getResult().size(); j++) {
                    songsFragment.pageData.getResult().get(j).setIndexLocal(j + 1);
                }

                if (songsFragment.pageData.getResult().size() > 0) {
                    if (currentIndex >= getSongCount()) {
                        currentIndex = getSongCount() - 1;
                    }

                    showSong(getSongs().get(currentIndex));
                }
                break;
            }
        }
        songsFragment.adapter.notifyArrayItemRangeChanged(0, songsFragment.pageData.getResult().size());
    }

    /**
     * Disposes the bus subscription and cancels any pending search so neither runs against
     * destroyed views, then stops the progress watcher.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unsubscribe event subscription if necessary
        if (eventSubscription != null && !eventSubscription.isDisposed()) {
            eventSubscription.dispose();
        }
        if (searchHandler != null)
            searchHandler.removeCallbacksAndMessages(null);
        customMusicPlayer.player.U();
        if (playerHelper != null) {
            playerHelper.stop();
            playerHelper = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void refresh() {
        try {
            // Reports the song at currentIndex to the presenter as watched.
            SongEntity song = getSongs().get(currentIndex);
            mainPresenter.watchSong(song.getId());
        } catch (Error ignored) {

        }
    }
}

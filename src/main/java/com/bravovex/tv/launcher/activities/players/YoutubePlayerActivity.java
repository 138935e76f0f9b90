/*
 * Plays one video passed in the launching intent as JSON and, once the presenter delivers the
 * surrounding page, shows that page in a rows fragment and moves through it. Most navigation is
 * indirect: next, previous and first post a "Click_Youtube_To_Play" message with a 1-based local
 * index, and the event-bus subscription made in setupClickListeners turns it into playVideoAt.
 * playVideoAt restarts the custom player on the chosen entity, and showVideo refreshes the title,
 * channel, like icons and play flags. currentIndex, videoPage, rowsFragment and repeatMode are
 * state shared by the navigation methods, and videoPage and rowsFragment stay null until
 * showLatestVideos runs.
 */
package com.bravovex.tv.launcher.activities.players;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.leanback.widget.ListRowPresenter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.gson.Gson;
import com.bravovex.mainlibrary.views.ProgressWheel;
import com.bravovex.tv.launcher.R;
import com.bravovex.tv.launcher.activities.BaseActivity;
import com.bravovex.tv.launcher.entities.filter.YoutubeVideoFilter;
import com.bravovex.tv.launcher.entities.models.LikeYoutubeModel;
import com.bravovex.tv.launcher.entities.models.WatchYoutubeModel;
import com.bravovex.tv.launcher.entities.pojo.ChannelYoutubeEntity;
import com.bravovex.tv.launcher.entities.pojo.HistoryYoutubeEntity;
import com.bravovex.tv.launcher.entities.pojo.PlaylistYoutubeEntity;
import com.bravovex.tv.launcher.entities.pojo.YoutubeEntity;
import com.bravovex.tv.launcher.entities.pojo.YoutubeHome;
import com.bravovex.tv.launcher.entities.responses.BasePage;
import com.bravovex.tv.launcher.fragments.movie.MovieListFragment;
import com.bravovex.tv.launcher.fragments.youtube.PlayerRowsFragment;
import com.bravovex.tv.launcher.player.CustomYoutubePlayer;

import de.hdodenhof.circleimageview.CircleImageView;

import com.google.android.exoplayer2.metadata.MetadataOutput;
import app.series.presenter.YoutubeView;
import app.series.presenter.YoutubePresenter;
import app.series.presenter.RefreshTokenPresenter;
import app.dialog.PlayNextEpisodeDialog;
import app.event.MessageEvent;
import app.event.EventBus;
import app.listeners.Refreshable;
import app.data.repository.ChannelPreferences;
import app.binding2.ColorDialog;
import app.binding2.ImageLoader;
import app.binding2.IntentLauncher;
import app.binding2.Logger;
import app.binding2.PlayerProgressWatcher;

import io.reactivex.disposables.Disposable;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

/**
 * Full-screen player for one video and the playlist page around it. The launching entity comes
 * from the intent, and the list arrives later through showLatestVideos. Navigation, repeat and
 * like state are all kept here.
 */
public class YoutubePlayerActivity
        extends BaseActivity
        implements YoutubeView,
        MetadataOutput,
        Player.EventListener,
        Refreshable {

    /**
     * Intent extra key whose string value loadEntityFromIntent parses as a JSON YoutubeEntity.
     */
    public static String extraKey = "YoutubePlayerActivity_Tag";

    /**
     * Filled when ButterKnife.bind runs in initActivity, so it is null before that call.
     */
    @BindView(R.id.exoPlayer)
    public CustomYoutubePlayer customYoutubePlayer;

    @BindView(R.id.progress)
    public ProgressWheel progress;

    @BindView(R.id.repeat)
    public ImageButton repeatButton;

    @BindView(R.id.shadow)
    public View shadow;

    /**
     * These views sit inside the player's own layout and are found by findPlayerViews rather than
     * bound, so they stay null until initActivity has called it.
     */
    public TextView videoTitleView ;
    public TextView channelNameView ;
    public CircleImageView channelImage ;
    public ImageButton likeButton ;
    public ImageButton resizeModeButton ;
    public ImageButton dislikeButton ;
    public FrameLayout dataContainer ;
    public ImageButton previousButton ;
    /**
     * Starts at 1. With 1, the next press of the resize button switches to resize mode 3 with the
     * zoom-inside icon and stores 0. With 0, it switches to mode 0 with the stretch icon and
     * stores 1.
     */
    public int resizeMode = 1;
    public YoutubeVideoFilter videoFilter;
    public YoutubePresenter playerPresenter;
    public RefreshTokenPresenter homePresenter;
    public PlayerProgressWatcher playbackController;
    /**
     * Parsed from the intent first, then replaced by showVideo on each playVideoAt. The like and
     * dislike handlers change its liked flag in place.
     */
    public YoutubeEntity currentEntity;
    public Disposable subscription;
    /**
     * Null until showLatestVideos runs, so isLastVideo and playVideoAt must not be reached before
     * then.
     */
    public BasePage<YoutubeEntity> videoPage;
    /**
     * 0-based position of the current video in videoPage. The navigation methods move it before
     * they post, and playVideoAt sets it again.
     */
    public int currentIndex = 0;
    public PlayerRowsFragment rowsFragment;
    /**
     * Starts true and is flipped by the controller visibility listener; dispatchKeyEvent reads it.
     */
    public Boolean controllerVisible = true;
    /**
     * The single delayed navigation step waiting on handler. Next and previous clicks cancel it
     * before posting a new one, so several presses within 100 ms end up as only the last.
     */
    public Runnable pendingRunnable;
    public Handler handler = new Handler();
    /**
     * Holds one of ExoPlayer's REPEAT_MODE_OFF (0), ONE (1) or ALL (2). It is kept here and read
     * by onNextButtonClicked.
     */
    public int repeatMode = Player.REPEAT_MODE_OFF;


    @Override
    public void onSeekProcessed() {

    }

    @Override
    public void onRepeatModeChanged(int i) {

    }

    @Override
    public void showHome(@NotNull YoutubeHome response) {

    }

    @Override
    public void showVideos(@NotNull BasePage<YoutubeEntity> page) {

    }

    @Override
    public void showSearchResults(@NotNull BasePage<YoutubeEntity> videos, @NotNull BasePage<ChannelYoutubeEntity> channels) {

    }

    @Override
    public void showHistory(@NotNull BasePage<HistoryYoutubeEntity> page) {

    }

    @Override
    public void showPlaylists(@NotNull BasePage<PlaylistYoutubeEntity> page) {

    }

    @Override
    public void showChannels(@NotNull BasePage<ChannelYoutubeEntity> page) {

    }

    @Override
    public void showChannelDetails(@NotNull ChannelYoutubeEntity channelEntity) {

    }

    @Override
    public void showEmptyState(boolean isEmpty) {

    }

    @Override
    public void setLoading(boolean isLoading) {

    }

    @Override
    public void showServerError(@NotNull String error) {

    }

    @Override
    public void showError(@NotNull String error) {

    }

    /**
     * Numbers the entries 1..n as local indices and marks the entry whose id matches currentEntity
     * as playing. For example, if the launched video is the third of five, the indices become 1..5
     * and currentIndex becomes 2. With no match, currentIndex keeps its old value.
     */
    @Override
    public void showLatestVideos(@NotNull BasePage<YoutubeEntity> page) {
        this.videoPage = page;
        for (int i = 0; i < page.getResult().size(); i++) {
            ((YoutubeEntity) page.getResult().get(i)).setIndexLocal(new Integer(i + 1).intValue());
            if (page.getResult().get(i).getId() == this.currentEntity.getId()) {
                currentIndex = i;
                page.getResult().get(currentIndex).setPlay(true);
            }
        }
        // The rows fragment is built from this page, and the navigation methods later read
        // rowsFragment.page.
        this.rowsFragment = PlayerRowsFragment.newInstance(page);
        getFragmentManager().beginTransaction().replace(this.dataContainer.getId(), rowsFragment, MovieListFragment.TAG).commit();
        // commit() is asynchronous, so the row selection of currentIndex is posted 500 ms later
        // instead of running at once.
        new Handler().postDelayed(() -> rowsFragment.setSelectedPosition(0, false, new ListRowPresenter.SelectItemViewHolderTask(currentIndex)), 500);
        customYoutubePlayer.setupPlaylist();
        // Playback starts only when currentIndex lies inside the page, so an empty page leaves the
        // player idle.
        YoutubeEntity entityForOpen = page.getResult().size() > this.currentIndex ? page.getResult().get(this.currentIndex) : null;
        if (this.videoPage.getResult().size() > currentIndex && entityForOpen != null) {
            playVideoAt(this.currentIndex);
        }
    }

    @Override
    public void showMessage(@NotNull String message) {
        // Any message starts a token refresh with no callback, and the text itself is not used.
        homePresenter.refreshToken(null);
    }

    @Override
    public void showConnectionHint(@NotNull String hint) {
        createNotificationToast(null, hint).show();
    }

    @Override
    public void showRetryDialog(@NotNull String hint, kotlin.jvm.functions.Function0<Unit> callback) {
        // The hint is not shown. The callback goes to refreshToken instead.
        this.homePresenter.refreshToken(callback);
    }

    @Override
    public void showCount(int count) {
        // Posts the count to the event bus under "Refresh_Liked_Video_Tag".
        EventBus.instance.post(new MessageEvent("Refresh_Liked_Video_Tag", count));
    }

    /**
     * Hides the spinner and shows the shadow while the dialog is open. The next item's title is
     * read without a null check, so a next item must exist; onPositionDiscontinuity checks
     * isLastVideo first. Confirming calls playNextVideo, and any dismissal hides the shadow again.
     */
    public final void showNextVideoDialog() {
        this.progress.setVisibility(View.GONE);
        this.shadow.setVisibility(View.VISIBLE);
        YoutubeEntity next = rowsFragment.nextItem();
        Dialog dialog = new PlayNextEpisodeDialog(this, next.getTitle(), "", "", new kotlin.jvm.functions.Function0<Unit>() {
            @Override
            public Unit invoke() {
                playNextVideoFromDialog(YoutubePlayerActivity.this);
                return null;
            }
        });
        dialog.setOnDismissListener(dialog1 -> YoutubePlayerActivity.this.shadow.setVisibility(View.GONE));
        dialog.show();
    }

    /**
     * Looks up under customYoutubePlayer, so it must run after ButterKnife.bind has filled that
     * field.
     */
    public final void findPlayerViews() {
        videoTitleView = customYoutubePlayer.findViewById(R.id.videoTitleTextView);
        channelNameView = customYoutubePlayer.findViewById(R.id.channelNameTextView);
        channelImage = customYoutubePlayer.findViewById(R.id.gotoChannelButton);
        likeButton = customYoutubePlayer.findViewById(R.id.likeButton);
        resizeModeButton = customYoutubePlayer.findViewById(R.id.resizeModeButton);
        dislikeButton = customYoutubePlayer.findViewById(R.id.dislikeButton);
        dataContainer = customYoutubePlayer.findViewById(R.id.containerData);
        ImageButton nextButton = customYoutubePlayer.findViewById(R.id.next);
        previousButton = customYoutubePlayer.findViewById(R.id.previous);
    }

    @Override
    public void initActivity(@Nullable Bundle savedInstanceState) {
        // Order matters. Binding precedes the view lookups, the entity must be parsed before the
        // filter reads its playlist id, and the presenters must exist before loadVideos.
        // Listeners come last because they use the looked-up views.
        setContentView(R.layout.activity_youtube_player);
        ButterKnife.bind(this);
        loadEntityFromIntent();
        findPlayerViews();
        initPresenters();
        setupPlayer();
        // Built from the playlist id of the entity parsed from the intent.
        videoFilter = YoutubeVideoFilter.Companion.getDefaultYoutubePlayer(currentEntity.getPlaylistId());
        playerPresenter.loadVideos(videoFilter);
        setupClickListeners();
    }

    @Override
    public void onTimelineChanged(Timeline timeline, int reason) {
        Player.EventListener.super.onTimelineChanged(timeline, reason);
    }

    @Override
    public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {

    }

    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

    }

    @Override
    public void onShuffleModeEnabledChanged(boolean isLoading) {

    }

    @Override
    public void onPlaybackSuppressionReasonChanged(int state) {
        Player.EventListener.super.onPlaybackSuppressionReasonChanged(state);
    }

    @Override
    public void onLoadingChanged(boolean isEnabled) {

    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

    }

    /**
     * Shows a toast, hides the spinner and moves on through playNextVideo, which does nothing on
     * the last video. It then stops and drops the current progress watcher.
     */
    @Override
    public void onPlayerError(ExoPlaybackException error) {
        Toast.makeText(YoutubePlayerActivity.this, R.string.CantPlayThisVideo, Toast.LENGTH_LONG).show();
        this.progress.setVisibility(View.GONE);
        playNextVideo();
        if (playbackController != null) {
            playbackController.stop();
            playbackController = null;
        }
    }

    @Override
    public void onMetadata(Metadata metadata) {

    }

    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
        Player.EventListener.super.onIsPlayingChanged(isPlaying);
    }

    // While the controller is hidden, any key other than the volume keys only brings it back.
    @SuppressLint("RestrictedApi")
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (!this.controllerVisible && event.getKeyCode() != KeyEvent.KEYCODE_VOLUME_DOWN && event.getKeyCode() != KeyEvent.KEYCODE_VOLUME_UP) {
            this.customYoutubePlayer.showController();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * Sets the repeat icon to match the initial REPEAT_MODE_OFF, then hands this activity to the
     * player through initPlayer, p and r0.
     */
    public final void setupPlayer() {
        repeatButton.setImageResource(R.drawable.exo_controls_repeat_off);
        this.customYoutubePlayer.initPlayer(this);
        this.customYoutubePlayer.player.p(this);
        this.customYoutubePlayer.player.r0(YoutubePlayerActivity.this);
    }

    /**
     * The view is attached to playerPresenter here, before initActivity calls loadVideos.
     */
    public final void initPresenters() {
        this.homePresenter = new RefreshTokenPresenter(this);
        this.playerPresenter = new YoutubePresenter(this);
        this.playerPresenter.attachView(this);
    }

    /**
     * Requires videoPage, which is set in showLatestVideos. An empty page counts as last. With 5
     * videos, index 4 and above is last.
     */
    public final boolean isLastVideo() {
        return currentIndex >= (videoPage.getResult().size() - 1);
    }

    /**
     * True only at position 0, which makes playPreviousVideo do nothing there.
     */
    public final boolean isFirstVideo() {
        return currentIndex == 0;
    }

    public final void setupClickListeners() {
        // Flips controllerVisible on each callback without reading the visibility value passed in.
        customYoutubePlayer.setControllerVisibilityListener(visibility -> controllerVisible = !controllerVisible);
        resizeModeButton.setOnClickListener(v -> {
            if (resizeMode == 1) {
                customYoutubePlayer.setResizeMode(3);
                YoutubePlayerActivity.this.resizeModeButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_zoom_inside));
                YoutubePlayerActivity.this.resizeMode = 0;
            } else {
                customYoutubePlayer.setResizeMode(0);
                YoutubePlayerActivity.this.resizeModeButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_zoom_stretch));
                YoutubePlayerActivity.this.resizeMode = 1;
            }
        });
        // The liked flag has three states: true is liked, false is disliked, null is neither. From
        // null or false, a click sends 1 and sets true. From true, it sends 0 and clears to null.
        // The icons change at once, without waiting for the presenter.
        likeButton.setOnClickListener(view -> {
            if (currentEntity.isLiked() == null || !currentEntity.isLiked()) {
                YoutubePlayerActivity.this.playerPresenter.likeVideo(new LikeYoutubeModel(YoutubePlayerActivity.this.currentEntity.getId(), 1));
                likeButton.setImageDrawable(getResources().getDrawable(R.drawable.like_active));
                dislikeButton.setImageDrawable(getResources().getDrawable(R.drawable.dislike_inactive));
                currentEntity.setLiked(true);
                return;
            }
            // Only the like icon is reset here, because while the video is liked the dislike icon
            // is already inactive.
            playerPresenter.likeVideo(new LikeYoutubeModel(YoutubePlayerActivity.this.currentEntity.getId(), 0));
            likeButton.setImageDrawable(getResources().getDrawable(R.drawable.like_inactive));
            currentEntity.setLiked(null);
        });
        // Mirrors the like handler. From null or true, a click sends -1 and sets false. From
        // false, it sends 0 and clears to null.
        dislikeButton.setOnClickListener(view -> {
            if (currentEntity.isLiked() == null || currentEntity.isLiked()) {
                YoutubePlayerActivity.this.playerPresenter.likeVideo(new LikeYoutubeModel(YoutubePlayerActivity.this.currentEntity.getId(), -1));
                YoutubePlayerActivity.this.dislikeButton.setImageDrawable(getResources().getDrawable(R.drawable.dislike_active));
                YoutubePlayerActivity.this.likeButton.setImageDrawable(getResources().getDrawable(R.drawable.like_inactive));
                YoutubePlayerActivity.this.currentEntity.setLiked(false);
                return;
            }
            YoutubePlayerActivity.this.playerPresenter.likeVideo(new LikeYoutubeModel(YoutubePlayerActivity.this.currentEntity.getId(), 0));
            YoutubePlayerActivity.this.dislikeButton.setImageDrawable(getResources().getDrawable(R.drawable.dislike_inactive));
            YoutubePlayerActivity.this.currentEntity.setLiked(null);
        });
        // Calls x(false) on the player before asking. OK builds a channel from currentEntity,
        // opens it and finishes this activity; Cancel calls x(true) again.
        channelImage.setOnClickListener(v -> {
            customYoutubePlayer.player.x(false);
            ColorDialog dialogBuilder = new ColorDialog(this);
            dialogBuilder.setCancelable(true);
            dialogBuilder.setTitle(getResources().getString(R.string.goToChannelTitle));
            dialogBuilder.setMessage(getResources().getString(R.string.goToChannelContent));
            dialogBuilder.setPositiveButton(getString(R.string.Ok), dialog -> {
                ChannelYoutubeEntity channelYoutubeEntity = new ChannelYoutubeEntity();
                channelYoutubeEntity.getData(currentEntity);
                IntentLauncher.openYoutubeChannel(getApplicationContext(), channelYoutubeEntity);
                YoutubePlayerActivity.this.finish();
            });
            dialogBuilder.setNegativeButton(getString(R.string.Cancel), dialog -> {
                dialog.dismiss();
                if (YoutubePlayerActivity.this.customYoutubePlayer != null) {
                    YoutubePlayerActivity.this.customYoutubePlayer.player.x(true);
                }
            });
            dialogBuilder.show();
        });
        // Uses the same 100 ms cancel-and-repost step as onNextButtonClicked.
        previousButton.setOnClickListener(view -> {
            if (YoutubePlayerActivity.this.pendingRunnable != null) {
                YoutubePlayerActivity.this.handler.removeCallbacks(YoutubePlayerActivity.this.pendingRunnable);
            }
            YoutubePlayerActivity.this.pendingRunnable = () -> YoutubePlayerActivity.this.playPreviousVideo();
            YoutubePlayerActivity.this.handler.postDelayed(YoutubePlayerActivity.this.pendingRunnable, 100);
        });
        // The posted value is the 1-based local index of the video to play.
        this.subscription = EventBus.instance.observe(MessageEvent.class).subscribe(message -> {
            String action = message.getAction();
            int index = -1;
            // Only "Click_Youtube_To_Play" is acted on, and index is just a flag for that. Other
            // events on the bus, including the liked count this activity posts, are ignored.
            if (action.equals("Click_Youtube_To_Play")) {
                index = 0;
            }
            if (index == 0) {
                // The 1-based value is stored only until playVideoAt sets currentIndex to the
                // 0-based one. For example, message 3 plays videoPage entry 2.
                currentIndex = (Integer) message.getMessage();
                playVideoAt(currentIndex - 1);
            }
        });
    }

    /**
     * Also called from onPositionDiscontinuity when a video ends. On the last video, repeat all
     * goes to the first, repeat off finishes and repeat one replays. On any other video, repeat
     * one replays and the other modes advance.
     */
    @OnClick(R.id.next)
    public void onNextButtonClicked() {
        if (this.pendingRunnable != null) {
            this.handler.removeCallbacks(this.pendingRunnable);
        }
        this.pendingRunnable = () -> {
            if (isLastVideo()) {
                if (isRepeatAllMode()) {
                    playFirstVideo();
                } else if (isRepeatOffMode()) {
                    finish();
                } else if (isRepeatOneMode()) {
                    replayCurrentVideo();
                }
            } else if (isRepeatOneMode()) {
                replayCurrentVideo();
            } else {
                playNextVideo();
            }
        };
        this.handler.postDelayed(YoutubePlayerActivity.this.pendingRunnable, 100);
    }

    @OnClick(R.id.repeat)
    public void onRepeatButtonClicked() {
        // Cycles OFF (0) to ONE (1) to ALL (2). From ALL, 3 exceeds 2 and wraps to OFF.
        repeatMode++;
        if (repeatMode > Player.REPEAT_MODE_ALL) {
            repeatMode = Player.REPEAT_MODE_OFF;
        }
        updateRepeatIcon(repeatMode);
    }

    public void updateRepeatIcon(int mode) {
        if (mode == Player.REPEAT_MODE_OFF) {
            repeatButton.setImageResource(R.drawable.exo_controls_repeat_off);
        } else if (mode == Player.REPEAT_MODE_ALL) {
            repeatButton.setImageResource(R.drawable.exo_controls_repeat_all);
        } else if (mode == Player.REPEAT_MODE_ONE) {
            repeatButton.setImageResource(R.drawable.exo_controls_repeat_one);
        }
    }

    /**
     * Stops and drops any earlier progress watcher before creating one for this video. The like
     * and dislike icons follow the same three-state rule as the click handlers.
     */
    public final void showVideo(YoutubeEntity video) {
        if (this.playbackController != null) {
            this.playbackController.stop();
            this.playbackController = null;
        }
        this.playbackController = new PlayerProgressWatcher(this.customYoutubePlayer.player, this);
        this.currentEntity = video;
        this.videoTitleView.setText(video.getTitle());
        this.channelNameView.setText(video.getChannelName());
        if (video.isLiked() == null) {
            likeButton.setImageDrawable(getResources().getDrawable(R.drawable.like_inactive));
            dislikeButton.setImageDrawable(getResources().getDrawable(R.drawable.dislike_inactive));
        } else if (video.isLiked()) {
            likeButton.setImageDrawable(getResources().getDrawable(R.drawable.like_active));
            dislikeButton.setImageDrawable(getResources().getDrawable(R.drawable.dislike_inactive));
        } else if (!video.isLiked()) {
            likeButton.setImageDrawable(getResources().getDrawable(R.drawable.like_inactive));
            dislikeButton.setImageDrawable(getResources().getDrawable(R.drawable.dislike_active));
        }
        ImageLoader.loadImageWithPlaceholder(getApplicationContext(), video.getChannelPoster(), channelImage, R.drawable.default_album);
        // Requires rowsFragment, which showLatestVideos creates.
        for (int i = 0; i < rowsFragment.page.getResult().size(); i++) {
            // Only the entry at currentIndex is flagged as playing, and all others are cleared.
            if (i == this.currentIndex) {
                rowsFragment.page.getResult().get(i).setPlay(true);
            } else {
                rowsFragment.page.getResult().get(i).setPlay(false);
            }
        }
        try {
            // Any exception here is swallowed, which leaves the rows as they were without stopping
            // playback.
            rowsFragment.relatedAdapter.notifyArrayItemRangeChanged(0, rowsFragment.relatedAdapter.size());
        } catch (Exception e) {
        }
    }

    /**
     * Requires the extra and its httpURL to be present. Spaces in the URL become %20, so "a b.mp4"
     * turns into "a%20b.mp4".
     */
    public final void loadEntityFromIntent() {
        currentEntity = new Gson().fromJson(getIntent().getStringExtra(extraKey), YoutubeEntity.class);
        currentEntity.setHttpURL(currentEntity.getHttpURL().replaceAll(" ", "%20"));
    }

    /**
     * index must lie within videoPage. The player's U() is called before the entity is loaded,
     * then playback starts and the overlay is refreshed.
     */
    public final void playVideoAt(int index) {
        YoutubeEntity entity = videoPage.getResult().get(index);
        this.currentIndex = index;
        this.customYoutubePlayer.player.U();
        this.customYoutubePlayer.playVideo(entity);
        this.customYoutubePlayer.startPlayback();
        this.showVideo(entity);
    }

    /**
     * Posts the first item's local index, which is 1 after numbering in showLatestVideos, so the
     * subscription plays entry 0.
     */
    public final void playFirstVideo() {
        Logger.Companion.log("playFirstVideo");
        YoutubeEntity entityForOpen = this.rowsFragment.page.getResult().get(0);
        this.rowsFragment.setSelectedPosition(0, false, new ListRowPresenter.SelectItemViewHolderTask(entityForOpen.getIndexLocal()));
        EventBus.instance.post(new MessageEvent("Click_Youtube_To_Play", entityForOpen.getIndexLocal()));
    }

    /**
     * currentIndex is advanced before the fragment is asked for its next item. The posted local
     * index then drives playVideoAt through the subscription.
     */
    public final void playNextVideo() {
        if (!isLastVideo()) {
            currentIndex++;
            YoutubeEntity entityForOpen = this.rowsFragment.nextItem();
            if (entityForOpen != null) {
                this.rowsFragment.setSelectedPosition(0, false, new ListRowPresenter.SelectItemViewHolderTask(entityForOpen.getIndexLocal()));
                EventBus.instance.post(new MessageEvent("Click_Youtube_To_Play", entityForOpen.getIndexLocal()));
            }
        }
    }

    /**
     * Mirrors playNextVideo, stepping back one entry by way of previousItem.
     */
    public final void playPreviousVideo() {
        if (!isFirstVideo()) {
            this.currentIndex--;
            YoutubeEntity entityForOpen = this.rowsFragment.previousItem();
            if (entityForOpen != null) {
                this.rowsFragment.setSelectedPosition(0, false, new ListRowPresenter.SelectItemViewHolderTask(entityForOpen.getIndexLocal()));
                EventBus.instance.post(new MessageEvent("Click_Youtube_To_Play", entityForOpen.getIndexLocal()));
            }
        }
    }

    public final void replayCurrentVideo() {
        playVideoAt(currentIndex);
    }


    @Override
    public void hideProgress() {

    }

    /**
     * Disposing the subscription stops the bus from calling playVideoAt on a destroyed activity.
     * The player's U() is called and the progress watcher is stopped.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.subscription != null && !this.subscription.isDisposed()) {
            this.subscription.dispose();
        }
        if (this.customYoutubePlayer != null) {
            this.customYoutubePlayer.player.U();
        }
        if (this.playbackController != null) {
            this.playbackController.stop();
            this.playbackController = null;
        }
    }

    @Override
    public void onPause() {
        // Calls x(false) on the player before the superclass pause. onRestart and onResume call
        // x(true).
        this.customYoutubePlayer.player.x(false);
        super.onPause();
    }

    @Override
    public void onRestart() {
        super.onRestart();
        if (this.customYoutubePlayer != null) {
            this.customYoutubePlayer.player.x(true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Any exception from x(true) is printed and not rethrown.
        try {
            this.customYoutubePlayer.player.x(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void refresh() {
        // Reports the current video to the presenter as watched, with value 0.
        playerPresenter.watchVideo(new WatchYoutubeModel(currentEntity.getId(), 0));
    }

    /**
     * Reached from repeat-off on the last video and from the channel dialog too. The player's U()
     * runs before the activity finishes.
     */
    @Override
    public void finish() {
        this.customYoutubePlayer.player.U();
        super.finish();
    }

    // Without auto play, asks before moving on to the next video.
    @Override
    public void onPositionDiscontinuity(int rep) {
        // Reason 0 is ExoPlayer's period-transition reason, and other reasons are ignored.
        if (rep == 0) {
            // Auto play, or reaching the last video, goes through onNextButtonClicked, so the
            // repeat mode decides what follows.
            if (!isLastVideo() && !new ChannelPreferences(getApplicationContext()).isAutoPlay()) {
                customYoutubePlayer.getPlayer().setPlayWhenReady(false);
                showNextVideoDialog();
            } else {
                onNextButtonClicked();
            }

        }
    }

    public boolean isRepeatOffMode() {
        return repeatMode == Player.REPEAT_MODE_OFF;
    }

    public boolean isRepeatAllMode() {
        return repeatMode == Player.REPEAT_MODE_ALL;
    }

    public boolean isRepeatOneMode() {
        return repeatMode == Player.REPEAT_MODE_ONE;
    }

    /**
     * Static entry point used by the next-video dialog's confirm callback.
     */
    public static void playNextVideoFromDialog(YoutubePlayerActivity activity) {
        activity.playNextVideo();
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        // The spinner shows while buffering and hides only once the player is ready with
        // playWhenReady set; other states leave it unchanged.
        if (playbackState == Player.STATE_BUFFERING) {
            this.progress.setVisibility(View.VISIBLE);
        } else if (playWhenReady && playbackState == Player.STATE_READY) {
            this.progress.setVisibility(View.GONE);
        }
    }
}

/*
 * Plays one stream described by a PlayerModel that arrives as JSON in the launching intent, with a
 * title overlay, a buffering spinner and a fit/fill toggle. initActivity binds the views, parses
 * the model and calls preparePlayback, which passes this activity to the player's p and r0
 * methods, installs the controller visibility listener and calls playHlsStream. The event
 * callbacks then drive the spinner, show a toast on errors and finish at the end of playback.
 * controllerVisible is shared by the visibility listener, which shows or hides the title, and by
 * dispatchKeyEvent, which decides whether keys reach the controls.
 */
package com.bravovex.tv.launcher.activities.players;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.florent37.viewanimator.AnimationBuilder;
import com.github.florent37.viewanimator.AnimationListener;
import com.github.florent37.viewanimator.ViewAnimator;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.gson.Gson;
import com.bravovex.tv.launcher.R;
import com.bravovex.tv.launcher.activities.BaseActivity;
import com.bravovex.tv.launcher.entities.models.PlayerModel;
import com.bravovex.tv.launcher.player.ClipMusicPlayer;

import com.google.android.exoplayer2.metadata.MetadataOutput;

public class ClipPlayerActivity extends BaseActivity implements Player.EventListener, MetadataOutput {
    /**
     * Intent extra key under which the caller puts the PlayerModel as a JSON string; initActivity
     * reads it back with Gson.
     */
    public static String playerModelExtraKey = "ClipPlayerActivity_Tag";
    public PlayerModel playerModel;
    @BindView(R.id.exoPlayer)
    public ClipMusicPlayer clipMusicPlayer;
    public int playbackPosition = 0;
    /**
     * Starts as true; the visibility listener flips it on each callback, and both the title
     * overlay and dispatchKeyEvent follow its value.
     */
    public Boolean controllerVisible = true;
    // 1 while the video fits the screen, 0 while it fills it
    public int resizeMode = 1;
    @BindView(R.id.progress)
    public ProgressBar progress;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.textMode)
    public TextView textMode;
    /**
     * Not bound by ButterKnife; initActivity looks it up inside clipMusicPlayer's own view tree,
     * and it must be set before setupResizeButton attaches its listener.
     */
    public ImageButton resizeModeButton;

    @Override
    public void initActivity(Bundle savedInstanceState) {
        // setContentView must come before ButterKnife.bind, which finds
        // ClipPlayerActivity_ViewBinding by name and looks the required views up in this layout.
        setContentView(R.layout.exo_player_layout);
        ButterKnife.bind(this);

        // The extra must be present: Gson returns null for a null string, and the getUrl call
        // below would then throw a NullPointerException.
        String jsons = getIntent().getStringExtra(playerModelExtraKey);
        Gson gson = new Gson();
        playerModel = gson.fromJson(jsons, PlayerModel.class);
        // Spaces are percent-encoded before Uri.parse sees the URL, e.g. "my clip.m3u8" becomes
        // "my%20clip.m3u8"; other characters are left as they are.
        playerModel.setUrl(playerModel.getUrl().replaceAll(" ", "%20"));
        title.setText(playerModel.getTitle());

        resizeModeButton = clipMusicPlayer.findViewById(R.id.resizeModeButton);
        preparePlayback(playerModel.getUrl());
        setupResizeButton();
    }

    public void hideTitle() {
        title.setText("");
        title.setVisibility(View.GONE);
    }

    public void setupResizeButton(){
        resizeModeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With resizeMode 1 a click sends 3 to setResizeMode, shows the zoom-inside icon
                // and the fillscreen label; with 0 it sends 0, shows the zoom-stretch icon and the
                // fitscreen label, so two clicks return to the starting state.
                if (resizeMode == 1) {
                    clipMusicPlayer.setResizeMode(3);
                    resizeModeButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_zoom_inside));
                    resizeMode = 0;
                    textMode.setText(getResources().getString(R.string.fillscreen));
                } else {
                    clipMusicPlayer.setResizeMode(0);
                    resizeModeButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_zoom_stretch));
                    resizeMode = 1;
                    textMode.setText(getResources().getString(R.string.fitscreen));
                }

                // The label appears at full opacity and fades to alpha 0 over 1000 ms, speeding up
                // toward the end; the stop listener then clears and hides it so it takes no space
                // until the next click.
                textMode.setVisibility(View.VISIBLE);
                AnimationBuilder animator = ViewAnimator.animate(textMode);
                animator.alpha(1, 0);
                animator.interpolator(new AccelerateInterpolator());
                animator.duration(1000);
                animator.onStop(new AnimationListener.Stop() {
                    @Override
                    public void onStop() {
                        textMode.setText("");
                        textMode.setVisibility(View.GONE);
                    }
                });
                animator.start();
            }
        });
    }
    /**
     * The text is restored from playerModel because hideTitle clears it as well as hiding the
     * view.
     */
    public void showTitle() {
        title.setVisibility(View.VISIBLE);
        title.setText(playerModel.getTitle());
    }

    @Override
    public void onIsPlayingChanged(boolean isLoading) {
        Player.EventListener.super.onIsPlayingChanged(isLoading);
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        // playback states: 2 buffering, 3 ready, 4 ended
        if (playbackState == 2) {
            // The spinner appears on every buffering state but is hidden only when the player is
            // ready and set to play, so reaching ready while paused leaves it as it was.
            progress.setVisibility(View.VISIBLE);
        } else if (playWhenReady && playbackState == 3) {
            progress.setVisibility(View.GONE);
        }
        // At the end of the media the activity closes itself; the finish() override makes the same
        // U and z0 calls again before super.finish().
        if (playbackState == 4) {
            clipMusicPlayer.player.U();
            clipMusicPlayer.player.z0();
            finish();
        }
    }

    @Override
    public void onSeekProcessed() {
    }

    @Override
    public void onLoadingChanged(boolean b) {
    }

    @Override
    public void onPositionDiscontinuity(int i) {
    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
    }

    @Override
    public void onPlayerError(ExoPlaybackException e) {
        // Only a long toast is shown; the activity stays open.
        Toast.makeText(this, R.string.CantPlayThisSong, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onTimelineChanged(Timeline s0, Object o, int i) {

    }

    @Override
    public void onTimelineChanged(Timeline s0, int i) {
        Player.EventListener.super.onTimelineChanged(s0, i);
    }

    @Override
    public void onPlaybackSuppressionReasonChanged(int i) {
        Player.EventListener.super.onPlaybackSuppressionReasonChanged(i);
    }

    public void preparePlayback(String videoUrl) {
        Uri uri = Uri.parse(videoUrl);

        clipMusicPlayer.player.p(this);
        clipMusicPlayer.player.r0(this);
        // The listener ignores the visibility value it receives: each call toggles
        // controllerVisible, then shows the title when the result is true and hides it when false.
        clipMusicPlayer.setControllerVisibilityListener(new PlayerControlView.VisibilityListener() {
            @Override
            public void onVisibilityChange(int visibility) {
                controllerVisible = !controllerVisible;
                if (controllerVisible) {
                    showTitle();
                } else
                    hideTitle();
            }
        });

        clipMusicPlayer.playHlsStream(uri);
    }

    @SuppressLint("RestrictedApi")
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Volume keys always take the normal dispatch. While the controller is hidden, every other
        // key is consumed and sent to clipMusicPlayer.showController() instead.
        if (controllerVisible || event.getKeyCode() == KeyEvent.KEYCODE_VOLUME_DOWN || event.getKeyCode() == KeyEvent.KEYCODE_VOLUME_UP)
            return super.dispatchKeyEvent(event);
        else {
            // Returning true marks the key handled, so the first press while the controls are
            // hidden only reveals them and does not act on them.
            clipMusicPlayer.showController();
            return true;
        }
    }

    @Override
    public void finish() {
        // Every exit that goes through finish, including the end of playback and back presses,
        // runs these two player calls first.
        clipMusicPlayer.player.U();
        clipMusicPlayer.player.z0();
        super.finish();
    }

    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
        for (int i = 0; i < trackGroups.length; i++) {
            TrackGroup group = trackGroups.get(i);
            for (int flagIndex = 0; flagIndex < group.length; flagIndex++) {
                Metadata metadata = group.getFormat(flagIndex).metadata;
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
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void onPause() {

        clipMusicPlayer.player.U();
        super.onPause();
    }


    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Reads the "Position" int written by onSaveInstanceState and passes it to T;
        // savedInstanceState is not null here because Android calls this method only when a saved
        // state exists.
        playbackPosition = savedInstanceState.getInt("Position");
        clipMusicPlayer.player.T(savedInstanceState.getInt("Position"));
    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {

    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // The player field is bound in initActivity.
        if (clipMusicPlayer != null)
            clipMusicPlayer.player.x(true);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The position is narrowed from long to int to fit the "Position" key that
        // onRestoreInstanceState reads; U is called only after the value is taken.
        outState.putInt("Position", (int) clipMusicPlayer.player.getCurrentPosition());
        clipMusicPlayer.player.U();
    }

    @Override
    public void onStart() {
        super.onStart();
    }
}

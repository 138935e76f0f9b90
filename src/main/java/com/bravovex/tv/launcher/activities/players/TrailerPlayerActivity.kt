/*
 * Plays a movie's trailer full screen. initActivity reads a MovieEntity from a JSON intent extra,
 * sets the title, initialises the CustomMoviePlayer and registers this activity with its player,
 * then prepares and starts the trailer stream. Player state callbacks drive the progress wheel and
 * close the activity when playback ends. A controller visibility listener hides or shows the
 * title. Lifecycle methods pass calls to the player on pause, resume, finish and destroy, and most
 * other listener callbacks are left empty.
 */
package com.bravovex.tv.launcher.activities.players

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import android.widget.Toast
import butterknife.BindView
import butterknife.ButterKnife
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.metadata.Metadata
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.TrackSelectionArray
import com.google.gson.Gson
import com.bravovex.mainlibrary.views.ProgressWheel
import com.bravovex.tv.launcher.R
import com.bravovex.tv.launcher.activities.BaseActivity
import com.bravovex.tv.launcher.entities.pojo.MovieEntity
import com.bravovex.tv.launcher.player.CustomMoviePlayer
import com.google.android.exoplayer2.metadata.MetadataOutput

class TrailerPlayerActivity : BaseActivity(), MetadataOutput, Player.EventListener {

    @BindView(R.id.moviePlayer)
    internal lateinit var moviePlayer: CustomMoviePlayer
    @BindView(R.id.title)
    internal lateinit var titleTextView: TextView
    @BindView(R.id.progress)
    internal lateinit var progressView: ProgressWheel
    lateinit var movieEntity: MovieEntity
    /**
     * Starts true and is flipped on every visibility callback, so it tracks the controller by
     * toggling rather than by reading a reported value.
     */
    var isControllerVisible = true

    override fun initActivity(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_trailer_player)
        ButterKnife.bind(this)
        val json = intent.getStringExtra("TrailerPlayerActivity_Tag")
        movieEntity = Gson().fromJson(json, MovieEntity::class.java)

        // This only returns early when neither URL is set. For example, an entity with a movie URL
        // but no trailer URL passes here and ends up in the else branch further down.
        if (movieEntity.getMovieUrl() == null && movieEntity.getTrailerUrl() == null) {
            Toast.makeText(this, resources.getString(R.string.CantPlayThisTrailer), Toast.LENGTH_LONG).show()
            return
        }

        titleTextView.text = movieEntity.title

        // The player must be initialised before the next lines, which use moviePlayer.player.
        moviePlayer.initPlayer(this)
        moviePlayer.player.p(this)
        moviePlayer.player.r0(this)

        moviePlayer.setControllerVisibilityListener({
            isControllerVisible = !isControllerVisible
            if (isControllerVisible)
                titleTextView.visibility = View.VISIBLE
            else
                titleTextView.visibility = View.GONE
        })

        // Only the trailer URL is ever played; the movie URL is never used as a fallback.
        if (movieEntity.getTrailerUrl() != null) {
            moviePlayer.prepareStream(movieEntity.getTrailerUrl())
            moviePlayer.startPlayback()
        } else {
            Toast.makeText(this, R.string.CantPlayThisTrailer, Toast.LENGTH_LONG).show()
            progressView.visibility = View.GONE
        }
    }

    @SuppressLint("RestrictedApi")
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // While the controller is hidden, any key except volume up or down just reveals the
        // controller and is consumed. Volume keys pass through so they still change the volume.
        if (!isControllerVisible && event.keyCode != KeyEvent.KEYCODE_VOLUME_DOWN && event.keyCode != KeyEvent.KEYCODE_VOLUME_UP) {
            moviePlayer.showController()
            return true
        }
        return super.dispatchKeyEvent(event)
    }

    override fun finish() {
        moviePlayer.player.U()
        moviePlayer.player.z0()
        super.finish()
    }


    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    override fun onDestroy() {
        moviePlayer.player.U()
        moviePlayer.player.z0()
        super.onDestroy()
    }

    override fun onPause() {
        moviePlayer.player.x(false)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // The resume-time player call is wrapped so an exception is printed instead of failing
        // onResume; the matching call in onPause has no such guard.
        try {
            moviePlayer.player.x(true)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onIsPlayingChanged(isLoading: Boolean) {
        super<Player.EventListener>.onIsPlayingChanged(isLoading)
    }

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        // Buffering shows the wheel and playing-ready hides it. Ready while paused leaves the
        // wheel unchanged, and the ended state closes the activity.
        if (playbackState == Player.STATE_BUFFERING) {
            progressView.visibility = View.VISIBLE
        } else if (playWhenReady && playbackState == Player.STATE_READY) {
            progressView.visibility = View.GONE
        } else if (playbackState == Player.STATE_ENDED) {
            finish()
        }
    }

    override fun onPlaybackSuppressionReasonChanged(repeatMode: Int) {
        super<Player.EventListener>.onPlaybackSuppressionReasonChanged(repeatMode)
    }

    override fun onTimelineChanged(timeline: Timeline, manifest: Any?, reason: Int) {
        super<Player.EventListener>.onTimelineChanged(timeline, manifest, reason)
    }

    /**
     * This two-argument overload is deliberately empty, while the three-argument one above
     * delegates to the interface default.
     */
    override fun onTimelineChanged(timeline: Timeline, reason: Int) {

    }

    /**
     * On a playback error the activity stays open, showing only the toast with the wheel hidden.
     */
    override fun onPlayerError(error: ExoPlaybackException) {
        Toast.makeText(this, R.string.CantPlayThisTrailer, Toast.LENGTH_LONG).show()
        progressView.visibility = View.GONE

    }

    override fun onTracksChanged(trackGroups: TrackGroupArray, trackSelections: TrackSelectionArray) {
    }

    override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {}

    override fun onSeekProcessed() {
    }

    override fun onShuffleModeEnabledChanged(enabled: Boolean) {}

    override fun onLoadingChanged(enabled: Boolean) {}

    override fun onMetadata(metadata: Metadata) {}

    override fun onPositionDiscontinuity(reason: Int) {}

    override fun onRepeatModeChanged(repeatMode: Int) {}
}

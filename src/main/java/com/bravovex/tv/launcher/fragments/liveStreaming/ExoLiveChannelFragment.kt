/*
 * Plays a live channel full screen on a SurfaceView. playChannel records the channel, and
 * startStream fills the title overlay, replaces the UdpPlayer with a fresh one, starts the stream,
 * saves the channel position to ChannelPreferences and fades the title in and out. The player is
 * created in onCreateView, released in onPause and recreated in onResume. onSaveInstanceState
 * stores the channel as JSON and keeps the bundle in pendingState, and the next onResume replays
 * it through onViewStateRestored to restart playback.
 */
package com.bravovex.tv.launcher.fragments.liveStreaming

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import com.google.android.exoplayer2.Player
import com.google.gson.Gson
import com.bravovex.tv.launcher.App
import com.bravovex.tv.launcher.R
import com.bravovex.tv.launcher.entities.pojo.ChannelEntity
import app.player.UdpPlayer
import app.data.repository.ChannelPreferences
import app.binding2.DeviceUtils
import app.binding2.Logger

/**
 * Full-screen live channel backed by UdpPlayer; the fragment itself is registered as a
 * Player.EventListener.
 */
class ExoLiveChannelFragment : BaseLiveStreamFragment(), Player.EventListener {

    /**
     * Changed only by playChannel or by restoring saved state, and null until a channel has been
     * played.
     */
    override var channel: ChannelEntity? = null
        private set

    @BindView(R.id.channelNameText)
    lateinit var channelNameText: TextView

    @BindView(R.id.channelNumberText)
    lateinit var channelNumberText: TextView

    @BindView(R.id.newsText)
    lateinit var newsText: TextView

    @BindView(R.id.titleLiveChannel)
    lateinit var titleLiveChannel: View

    @BindView(R.id.surfaceView)
    lateinit var surfaceView: SurfaceView

    /**
     * Bundle captured in onSaveInstanceState and replayed once by onResume, then cleared so later
     * resumes fall back to the held channel.
     */
    private var pendingState: Bundle? = null
    private lateinit var player: UdpPlayer

    override fun onCreateView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        val view = inflater!!.inflate(R.layout.fragment_exo_live_channel, container, false)
        ButterKnife.bind(this, view)

        // Make the fragment fullscreen
        DeviceUtils.setFullScreen(activity)
        // Must exist before onPause, onResume or startStream call release on it.
        player = UdpPlayer.createPlayer(App.app) // Initialize player
        return view
    }

    override fun playChannel(channel: ChannelEntity) {
        // While detached the request is ignored and channel keeps its previous value.
        if (activity == null) return
        this.channel = channel
        startStream(channel)
    }

    private fun startStream(channel: ChannelEntity) {
        try {
            Logger.debug("playStream")
            channelNameText.text = channel.titleEn
            // When fixedNumber is null the number label keeps whatever it showed before.
            channel.fixedNumber?.let {
                channelNumberText.text = it.toString()
            }
            val mediaUri = Uri.parse(channel.channelURL)
            // The previous player is released and replaced on every start, so switching channels
            // begins on a fresh instance.
            player.release()
            player = UdpPlayer.createPlayer(App.app) // Recreate player
            player.playUdpStream(mediaUri, surfaceView)
        } catch (ignored: Exception) {
        }

        // Runs even if the player setup above threw, because the catch swallows the exception.
        ChannelPreferences(App.app).currentChannel = channel.position
        animateTitle()
    }

    private fun animateTitle() {
        val animFadeIn = ObjectAnimator.ofFloat(titleLiveChannel, "alpha", 0f, 1f)
            .apply {
                interpolator = AccelerateInterpolator()
                duration = 500
                repeatCount = 0
            }
        val animFadeOut = ObjectAnimator.ofFloat(titleLiveChannel, "alpha", 1f, 0f)
            .apply {
                interpolator = AccelerateInterpolator()
                duration = 5000
                repeatCount = 0
            }

        // The title fades in over 500 ms, then out over 5000 ms, so it is gone about 5.5 s after a
        // channel starts.
        AnimatorSet().apply { playSequentially(animFadeIn, animFadeOut) }.start()
    }

    override fun onPause() {
        super.onPause()
        // Releases the player while the fragment is not in the foreground, and onResume builds a
        // new one.
        player.release()
    }

    override fun onResume() {
        super.onResume()
        if (activity == null) return
        player.release()
        player = UdpPlayer.createPlayer(App.app) // Recreate player
        surfaceView.requestFocus() // Request focus for surface
        // Restarts playback from the saved channel if a bundle is pending, otherwise from channel
        // if one is set.
        onViewStateRestored(pendingState)
        pendingState = null
    }

    override fun stopPlayback() {
        player.U()
    }

    override fun onSaveInstanceState(outState: Bundle?) {
        super.onSaveInstanceState(outState)
        outState?.let {
            if (channel != null) outState.putString(
                TAG,
                Gson().toJson(channel)
            )
            // Kept so the next onResume can restart this channel from it.
            pendingState = it
        }
    }

    override fun onViewCreated(view: View?, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        savedInstanceState?.let {
            // A missing key, meaning no channel was held at save time, leaves channel untouched
            // and starts nothing.
            val fragmentState = it.getString(TAG, null)
            if (fragmentState != null) {
                channel = Gson().fromJson(fragmentState, ChannelEntity::class.java)
                startStream(channel!!)
            }
        } ?: kotlin.run {
            // With no bundle, the channel already held is restarted, for example after a plain
            // pause and resume.
            channel?.let { startStream(it) }
        }
    }

    companion object {
        // Bundle key under which the current channel is saved
        const val TAG = "LiveChannelFragment_Tag"
    }

}

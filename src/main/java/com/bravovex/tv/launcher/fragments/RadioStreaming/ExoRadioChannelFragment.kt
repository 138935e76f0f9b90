/*
 * Plays radio channels with two backends: a UdpPlayer drawing onto a SurfaceView for URLs starting
 * "udp:", and a VideoView for all other URLs. playChannel leads to startPlayback, which stops both
 * players, registers a fresh UdpPlayer with this fragment and picks a backend from the URL's first
 * four characters. Player.EventListener callbacks set playbackReady and clear or refresh
 * radioPlayerListener; the VideoView path refreshes through the callback given to b instead. The
 * UdpPlayer is created in onCreateView, startPlayback and onResume and released in onPause. This
 * keeps exoTvPlayer set before any release call, but only the instance made in startPlayback gets
 * this fragment as listener.
 */
package com.bravovex.tv.launcher.fragments.RadioStreaming

import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import android.widget.VideoView

import butterknife.BindView
import butterknife.ButterKnife

import app.binding2.DeviceUtils
import app.player.UdpPlayer

import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.TrackSelectionArray
import com.bravovex.tv.launcher.App
import com.bravovex.tv.launcher.R
import com.bravovex.tv.launcher.entities.pojo.ChannelEntity

import n.d.a.g.a.b

/**
 * UDP URLs play through UdpPlayer onto the SurfaceView; useVideoView records which of the two
 * players is active.
 */
class ExoRadioChannelFragment : BaseRadioStreamFragment(), Player.EventListener {

    /**
     * Both views are bound by ButterKnife.bind in onCreateView; reading them earlier throws
     * because they are lateinit.
     */
    @BindView(R.id.surfaceView)
     lateinit var surfaceView: SurfaceView
    @BindView(R.id.videoViewPlayer)
     lateinit var videoViewPlayer: VideoView
     /**
      * Decides which player getAudioSessionId and isPlaying consult, while pausePlayback and
      * onPause stop both players regardless.
      */
     var useVideoView: Boolean = false
     /**
      * Set from onPlayerStateChanged and cleared when playback pauses, so it stays false until
      * ExoPlayer first reports READY.
      */
     var playbackReady: kotlin.Boolean = false
     /**
      * Replaced rather than reused: each channel switch and each resume gets a new instance from
      * UdpPlayer.createPlayer.
      */
     lateinit var exoTvPlayer: UdpPlayer


     /**
      * Returning true tells the MediaPlayer the error is handled, so the completion listener is
      * not called and the user sees only a long toast. getActivity()!! throws if the fragment is
      * detached by then.
      */
     var errorListener: MediaPlayer.OnErrorListener=object: MediaPlayer.OnErrorListener{
        override fun onError(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
            Toast.makeText(getActivity()!!, getResources().getString(R.string.CantPlayThisChannel), Toast.LENGTH_LONG).show()

            return true
        }

    }

    /**
     * Reports the VideoView session when useVideoView is set, otherwise delegates to exoTvPlayer.
     */
    override fun getAudioSessionId():Int{
        if (useVideoView) {
            return videoViewPlayer!!.getAudioSessionId()
        }

        return exoTvPlayer!!.v0()
    }

     /**
      * Only BUFFERING and READY are acted on, and playWhenReady is ignored. IDLE and ENDED leave
      * playbackReady as it was, so after READY the flag stays true until buffering, a pause or
      * onPause.
      */
     override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        if (playbackState == Player.STATE_BUFFERING) {
            this.playbackReady = false
            this.radioPlayerListener!!.clear()
        } else if (playbackState == Player.STATE_READY) {
            this.playbackReady = true
            this.radioPlayerListener!!.refresh()
        }
    }

    /**
     * For UDP this returns playbackReady rather than asking the player itself.
     */
    override fun isPlaying(): Boolean{
        if (useVideoView) {
            return videoViewPlayer!!.isPlaying()
        }

        return this.playbackReady
    }

    /**
     * Acts on both backends without checking useVideoView, and resets playbackReady so isPlaying
     * reports false for UDP at once.
     */
    override fun pausePlayback() {
        exoTvPlayer!!.x(false)
        this.playbackReady = false
        if (videoViewPlayer!!.isPlaying()) {
            videoViewPlayer!!.pause()
        }
    }

    /**
     * Ignored while the fragment has no activity; otherwise the whole switch runs in
     * startPlayback.
     */
    override fun playChannel(entity: ChannelEntity) {
        if (getActivity() == null) {
            return
        }
        startPlayback(entity)
    }

    /**
     * Releases the UdpPlayer before the VideoView starts; the listener is cleared now and
     * refreshed from the callback passed to b.
     */
    fun playRtspStream(rtspStreamURL: String) {
        println("rtsppspspspsspsppspspspsdpsa das daosdoas doas doas daos das odaso daosdsad")

        exoTvPlayer!!.U()
        exoTvPlayer!!.release()
        this.radioPlayerListener!!.clear()
        videoViewPlayer!!.setOnErrorListener(errorListener)
        videoViewPlayer!!.setVideoURI(Uri.parse(rtspStreamURL))
        videoViewPlayer!!.start()
        videoViewPlayer!!.b { radioPlayerListener!!.refresh() }

    }

    /**
     * Each switch stops the VideoView and replaces the UdpPlayer with a new instance registered
     * to this fragment. Any exception, such as a null channelURL, ends the switch silently with
     * the previous playback already stopped.
     */
    fun startPlayback(entity: ChannelEntity) {

        try {
            val channelURL =entity.channelURL
            videoViewPlayer!!.pause()
            videoViewPlayer!!.stopPlayback()
            exoTvPlayer!!.release()
            // The new player registers this fragment, so its state changes reach
            // onPlayerStateChanged.
            this.exoTvPlayer = UdpPlayer.createPlayer(App.app)
            exoTvPlayer!!.addListener(this)


            var str: CharSequence = channelURL!!.substring(channelURL!!.length - 4)
            str = channelURL!!.subSequence(0, 4)
            println("...s.s.s.s.s.s.s")
            println(str)
            // UDP streams go through ExoPlayer, everything else through the VideoView
            if (str.equals("udp:")) {
                useVideoView = false
                val uri = Uri.parse(channelURL!!)
                exoTvPlayer!!.playUdpStream(uri!!, surfaceView!!)
            } else if (str.equals("rtsp")) {
                useVideoView = true
                this.playRtspStream(channelURL!!)
            } else {
                useVideoView = true
                this.playRtspStream(channelURL!!)
            }
        } catch (exception: Exception) {
        }

    }

    /**
     * The first UdpPlayer is created here so later release calls always have an instance.
     */
    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View {
        var rootView: View = inflater!!.inflate(R.layout.fragment_exo_radio_channel, container, false)
        ButterKnife.bind(this, rootView!!)
        DeviceUtils.Companion.setFullScreen(getActivity())
        this.exoTvPlayer = UdpPlayer.createPlayer(App.app)
        return rootView
    }

    /**
     * Releases the UdpPlayer but keeps the reference, so onResume and startPlayback can release it
     * again before replacing it; the VideoView is only paused.
     */
    override fun onPause() {
        super.onPause()
        this.exoTvPlayer!!.release()
        this.playbackReady = false
        if (videoViewPlayer!!.isPlaying()) {
            videoViewPlayer!!.pause()
        }
    }

    /**
     * Swaps in a new UdpPlayer without registering this fragment as its listener; nothing here
     * restarts either backend.
     */
    override fun onResume() {
        super.onResume()
        if (getActivity() == null) {
            return
        }
        this.exoTvPlayer!!.release()
        this.exoTvPlayer = UdpPlayer.createPlayer(App.app)
        surfaceView!!.requestFocus()
    }

    override fun onViewCreated(view: View?, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Unlike VideoView failures, UdpPlayer errors produce no toast here.
     */
    override fun onPlayerError(error: ExoPlaybackException) {

    }

    override fun onSeekProcessed() {
    }

    override fun onTimelineChanged(timeline: Timeline, reason: kotlin.Int) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {


    }

    override fun onShuffleModeEnabledChanged(value: kotlin.Boolean) {
    }

    override fun onTracksChanged(trackGroups: TrackGroupArray, trackSelections: TrackSelectionArray) {

    }

    override fun onLoadingChanged(value: kotlin.Boolean) {
    }

    override fun onPositionDiscontinuity(reason: kotlin.Int) {
    }

    override fun onRepeatModeChanged(repeatMode: kotlin.Int) {

    }



}

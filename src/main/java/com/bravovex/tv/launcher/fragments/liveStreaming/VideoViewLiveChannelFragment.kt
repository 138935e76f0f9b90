/*
 * Plays a live channel full screen through a VideoView. startStream fills the title overlay, sets
 * the channel URL on the view and starts it, stores the channel position in ChannelPreferences,
 * and fades the title in and out. Playback errors reach errorListener, which shows a toast.
 * onPause and stopPlayback only pause a running stream, and onResume resumes it when it is not
 * playing. onSaveInstanceState saves the channel as JSON into a bundle kept in pendingState, and
 * onResume replays that bundle once through onViewStateRestored.
 */
package com.bravovex.tv.launcher.fragments.liveStreaming

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.widget.TextView
import android.widget.Toast
import android.widget.VideoView
import butterknife.BindView
import butterknife.ButterKnife
import com.google.gson.Gson
import com.bravovex.tv.launcher.App
import com.bravovex.tv.launcher.R
import com.bravovex.tv.launcher.entities.pojo.ChannelEntity
import app.data.repository.ChannelPreferences
import app.binding2.DeviceUtils

class VideoViewLiveChannelFragment : BaseLiveStreamFragment() {

    /**
     * Changed only through playChannel or state restore, and null until then.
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

    @BindView(R.id.videoViewPlayer)
    lateinit var videoViewPlayer: VideoView

    /**
     * Set by onSaveInstanceState, then consumed and cleared by the next onResume.
     */
    private var pendingState: Bundle? = null

    override fun onCreateView(
            inflater: LayoutInflater?,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        val view = inflater!!.inflate(R.layout.fragment_video_view_live_channel, container, false)
        ButterKnife.bind(this, view)

        // Make the fragment fullscreen
        DeviceUtils.setFullScreen(activity)

        // errorListener is a property initialised at construction, so it is ready before this view
        // exists.
        videoViewPlayer.setOnErrorListener(errorListener)
        return view
    }

    override fun playChannel(channel: ChannelEntity) {
        // Ignored while detached, and channel stays as it was.
        if (activity == null) return
        this.channel = channel
        startStream(channel)
    }

    private fun startStream(channel: ChannelEntity) {
        try {
            channelNameText.text = channel.titleEn
            channel.fixedNumber?.let {
                channelNumberText.text = it.toString()
            }
            val url = channel.channelURL
            val uri = Uri.parse(url)
            // Set again before each new URI so every stream reports its errors through the toast.
            videoViewPlayer.setOnErrorListener(errorListener)
            videoViewPlayer.setVideoURI(Uri.parse(url))
            videoViewPlayer.start()
        } catch (ignored: Exception) {
        }

        // Reached even when the VideoView calls above threw, because the catch swallows the
        // exception.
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

        // A 500 ms fade-in followed by a 5000 ms fade-out hides the title about 5.5 s after a
        // channel starts.
        AnimatorSet().apply { playSequentially(animFadeIn, animFadeOut) }.start()
    }

    /**
     * Returning true marks the error as handled, so MediaPlayer does not go on to call an
     * OnCompletionListener.
     */
    private val errorListener = MediaPlayer.OnErrorListener { _, _, _ ->
        Toast.makeText(activity!!, resources.getString(R.string.CantPlayThisChannel), Toast.LENGTH_LONG).show()
        true
    }


    override fun onPause() {
        super.onPause()
        if(videoViewPlayer.isPlaying) {
            videoViewPlayer.pause()
        }
    }

    override fun onResume() {
        super.onResume()
        if (activity == null) return
        // Resume is skipped when the view is already playing, and the error listener is attached
        // again first.
        if(!videoViewPlayer.isPlaying) {
            videoViewPlayer.setOnErrorListener(errorListener)
            videoViewPlayer.requestFocus()
            videoViewPlayer.resume()
        }
        // Then restarts the stream from the pending bundle or the held channel, so the URI may be
        // set again right after resume().
        onViewStateRestored(pendingState)
        pendingState = null
    }

    override fun stopPlayback() {
        // Only pauses, with the same isPlaying check as onPause.
        if(videoViewPlayer.isPlaying) {
            videoViewPlayer.pause()
        }
    }

    override fun onSaveInstanceState(outState: Bundle?) {
        super.onSaveInstanceState(outState)
        outState?.let {
            if (channel != null) outState.putString(
                    TAG,
                    Gson().toJson(channel)
            )
            pendingState = it
        }
    }

    override fun onViewCreated(view: View?, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        savedInstanceState?.let {
            // If no channel is stored in this bundle, nothing is restarted.
            val fragmentState = it.getString(TAG, null)
            if (fragmentState != null) {
                channel = Gson().fromJson(fragmentState, ChannelEntity::class.java)
                startStream(channel!!)
            }
        } ?: kotlin.run {
            // Without a bundle, the held channel is replayed from its URL.
            channel?.let { startStream(it) }
        }
    }

    companion object {
        // Bundle key under which the current channel is saved
        const val TAG = "LiveChannelFragment_Tag"
    }
}

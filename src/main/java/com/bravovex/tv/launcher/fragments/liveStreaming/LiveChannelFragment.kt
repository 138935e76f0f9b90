/*
 * Plays one live channel at a time in a VideoView and scrolls a line of news text. playChannel
 * records the channel and passes it to rtspStream, which fills the name and number labels, starts
 * playback from the channel's URL, saves its position in SettingsRepository and fades the title
 * overlay in and out. On save, the current channel is stored as JSON under
 * LiveChannelFragment_Tag, and that Bundle is also kept in a field. onResume then replays the kept
 * Bundle through onViewStateRestored when the video is not playing. A single error listener shows
 * a toast for any playback error.
 */
package com.bravovex.tv.launcher.fragments.liveStreaming

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.util.Log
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
import com.bravovex.tv.launcher.entities.ChannelEntity
import com.bravovex.tv.launcher.entities.NewsEntity
import com.bravovex.tv.launcher.repositories.SettingsRepository

class LiveChannelFragment : BaseLiveStreamFragment() {

    companion object {
        const val LiveChannelFragment_Tag = "LiveChannelFragment_Tag"

        /**
         * The list is assigned straight to the instance rather than passed through arguments, so
         * only instances built here have it set.
         */
        fun newInstance(channelEntityList: List<ChannelEntity>): LiveChannelFragment {
            val liveChannelFragment = LiveChannelFragment()
            liveChannelFragment.channelEntityList = channelEntityList
            return liveChannelFragment
        }
    }

    @BindView(R.id.rtspVideo)
    lateinit var videoView: VideoView

    @BindView(R.id.newsText)
    lateinit var newsText: TextView

    @BindView(R.id.channelNumberText)
    lateinit var channelNumberText: TextView

    @BindView(R.id.channelNameText)
    lateinit var channelNameText: TextView

    @BindView(R.id.titleLiveChannel)
    lateinit var titleLiveChannel: View

    /**
     * Null until playChannel runs or saved JSON is restored.
     */
    var currentChannel: ChannelEntity? = null

    lateinit var channelEntityList: List<ChannelEntity>

    /**
     * Holds the last Bundle from onSaveInstanceState so onResume can hand it to
     * onViewStateRestored.
     */
    var bundle: Bundle? = null

    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater!!.inflate(R.layout.live_channel_fragment_layout, container, false)
        ButterKnife.bind(this, view)
        return view
    }

    override fun onViewCreated(view: View?, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set here so that errors reported before the first rtspStream call still show the toast.
        videoView.setOnErrorListener(listener)
    }


    var listener: MediaPlayer.OnErrorListener = object : MediaPlayer.OnErrorListener {
        override fun onError(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
            // Returning true marks the error as handled, so MediaPlayer does not go on to call its
            // completion listener.
            Toast.makeText(activity!!, R.string.CantPlayThisChannel, Toast.LENGTH_LONG).show();
            return true
        }
    }

    /**
     * Runs a 500 ms fade-in and then a 5000 ms fade-out, so the title is on screen for about 5.5
     * seconds in all.
     */
    private fun titleAnimation() {
        val anim1 = ObjectAnimator.ofFloat(titleLiveChannel, "alpha", 0F, 1F)
        anim1.interpolator = AccelerateInterpolator()
        anim1.duration = 500 // animation duration in milliseconds
        anim1.repeatCount = 0

        val anim = ObjectAnimator.ofFloat(titleLiveChannel, "alpha", 1F, 0F)
        anim.interpolator = AccelerateInterpolator()
        anim.duration = 5000 // animation duration in milliseconds
        anim.repeatCount = 0

        // fade in, then fade out
        val animSet = AnimatorSet()
        animSet.playSequentially(anim1, anim)
        animSet.start()

    }

    private fun rtspStream(channelEntity: ChannelEntity) {

        try {
            channelNameText.text = channelEntity.name
            channelNumberText.text = channelEntity.getPositionString()

            val rtspPath = channelEntity.getDecryptedUrl()
            videoView.setVideoURI(Uri.parse(rtspPath))
            videoView.requestFocus()
            // Set again on each play, so every new stream reports errors through the same toast
            // listener.
            videoView.setOnErrorListener(listener)
            videoView.start()
        } catch (e: Exception) {
            Log.v("", "")
        }

        // This sits outside the try, so the position is saved even when starting playback throws.
        SettingsRepository(App.app).setCurrentChannel(channelEntity.position)

        titleAnimation();


        Log.e("Play channel ", channelEntity.name)
        Log.e("Play channel Number ", channelEntity.position.toString())
    }

    override fun onSaveInstanceState(outState: Bundle?) {
        super.onSaveInstanceState(outState)
        // A JSON copy is written only when a channel exists; onViewStateRestored rebuilds it with
        // Gson.
        if (outState != null) {
            if (currentChannel != null) {
                outState.putString(LiveChannelFragment_Tag, Gson().toJson(currentChannel))
            }
            bundle = outState!!
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Nothing is restored while the video is playing, so the running stream is not restarted.
        if (!videoView.isPlaying) {
            if (savedInstanceState != null) {
                // A channel found in the Bundle replaces currentChannel. A Bundle without that key
                // plays nothing.
                val channelEntityJson = savedInstanceState.getString(LiveChannelFragment_Tag, null)
                if (channelEntityJson != null) {
                    currentChannel = Gson().fromJson(channelEntityJson, ChannelEntity::class.java)
                    rtspStream(currentChannel!!)
                }
            } else {
                // With a null Bundle, as from onResume before any save, the channel already held
                // is played again.
                if (currentChannel != null)
                    rtspStream(currentChannel!!)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        if (videoView.isPlaying) {
            videoView.pause()
        }
    }

    override fun onResume() {
        super.onResume()
        if (!videoView.isPlaying) {
            videoView.requestFocus()
            videoView.resume()
            videoView.setOnErrorListener(listener)
            // Restarts the stream through rtspStream whenever the kept Bundle or currentChannel
            // yields a channel.
            onViewStateRestored(bundle)
        }
    }

    override fun playChannel(channelEntity: ChannelEntity) {
        currentChannel = channelEntity
        rtspStream(channelEntity)
    }

    override fun pauseChannel() {
        if (videoView.isPlaying) {
            videoView.pause()
        }
    }


    override fun setNews(news: List<NewsEntity>) {
        // Selecting the TextView lets a marquee-ellipsized label scroll.
        newsText.isSelected = true
        // Each item gets three trailing spaces before the default ", " separator, so ["A","B"]
        // becomes "A   , B   ".
        newsText.text = news.joinToString(transform = { it.text + "   " })
    }


}

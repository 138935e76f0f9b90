/*
 * Plays every channel URL through a single VideoView, with no UDP branch. playChannel checks for
 * an activity and hands off to startPlayback. That method clears radioPlayerListener, points the
 * VideoView at the channel URL and starts it, then refreshes the listener through the callback
 * given to b. The other overrides read or pause that same VideoView. onPause only pauses, and
 * onResume does not restart, so a new playChannel call is needed to play again.
 */
package com.bravovex.tv.launcher.fragments.RadioStreaming

import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import android.widget.VideoView

import butterknife.BindView
import butterknife.ButterKnife

import app.binding2.DeviceUtils

import com.bravovex.tv.launcher.R
import com.bravovex.tv.launcher.entities.pojo.ChannelEntity

import n.d.a.g.a.b

class VideoViewRadioChannelFragment : BaseRadioStreamFragment() {
    @BindView(R.id.videoViewPlayer)
    lateinit var videoViewPlayer: VideoView

    /**
     * Marks every playback error as handled and shows a long toast; getActivity()!! throws if the
     * fragment is detached by then.
     */
    var errorListener: MediaPlayer.OnErrorListener = object : MediaPlayer.OnErrorListener {
        override fun onError(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
            Toast.makeText(getActivity()!!, getResources().getString(R.string.CantPlayThisChannel), Toast.LENGTH_LONG)
                    .show()

            return true
        }
    }

    override fun getAudioSessionId(): Int = videoViewPlayer.getAudioSessionId()

    override fun isPlaying(): Boolean = videoViewPlayer.isPlaying

    override fun pausePlayback() {
        if (videoViewPlayer.isPlaying) {
            videoViewPlayer.pause()
        }
    }

    override fun playChannel(channelEntity: ChannelEntity) {
        if (getActivity() == null) {
            return
        }
        startPlayback(channelEntity)
    }

    fun startPlayback(entity: ChannelEntity) {
        // Clearing first lets listeners drop the old channel until the callback passed to b
        // refreshes them; this throws if radioPlayerListener was never assigned.
        this.radioPlayerListener!!.clear()

        val channelURL = entity.channelURL
        videoViewPlayer.setOnErrorListener(errorListener)
        // There is no try here, so a null channelURL makes Uri.parse throw to the caller.
        videoViewPlayer.setVideoURI(Uri.parse(channelURL))
        videoViewPlayer.start()
        videoViewPlayer!!.b { radioPlayerListener!!.refresh() }
    }

    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater!!.inflate(R.layout.fragment_video_view_radio_channel, container, false)

        ButterKnife.bind(this, view)
        DeviceUtils.setFullScreen(getActivity());

        return view
    }

    override fun onPause() {
        super.onPause()
        if (videoViewPlayer.isPlaying) {
            videoViewPlayer.pause()
        }
    }

    override fun onResume() {
        super.onResume()
        if (getActivity() == null) {
            return
        }
    }

    override fun onViewCreated(view: View?, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

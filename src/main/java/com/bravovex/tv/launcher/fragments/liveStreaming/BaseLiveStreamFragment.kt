/*
 * Common contract for full-screen live-channel fragments: expose the current channel, start a
 * given channel, and stop playback.
 */
package com.bravovex.tv.launcher.fragments.liveStreaming

import android.app.Fragment
import com.bravovex.tv.launcher.entities.pojo.ChannelEntity

abstract class BaseLiveStreamFragment : Fragment() {
    abstract val channel: ChannelEntity?
    abstract fun playChannel(channel: ChannelEntity)
    abstract fun stopPlayback()
}

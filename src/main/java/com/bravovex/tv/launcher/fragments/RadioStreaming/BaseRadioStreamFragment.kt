/*
 * Sets the contract the radio fragments follow: playChannel starts a ChannelEntity, and the other
 * abstract methods query or pause that stream. radioPlayerListener must be assigned before
 * playback, because subclasses call it unchecked.
 */
package com.bravovex.tv.launcher.fragments.RadioStreaming

import android.app.Fragment

import app.listeners.ContentListener

import com.bravovex.tv.launcher.entities.pojo.ChannelEntity

abstract class BaseRadioStreamFragment : Fragment() {
    lateinit var radioPlayerListener: ContentListener


      abstract fun getAudioSessionId():kotlin.Int


      abstract fun isPlaying():kotlin.Boolean


      abstract fun pausePlayback():kotlin.Unit


      abstract fun playChannel(channelEntity: ChannelEntity):kotlin.Unit


    override fun onDestroyView() {
        super.onDestroyView()
    }
}

package com.bravovex.tv.launcher.activities.players

import com.downloader.OnPauseListener

/**
 * Stateless singleton that satisfies OnPauseListener and ignores pause callbacks.
 */
object NoOpPauseListener : OnPauseListener {

    override fun onPause() {
        // no-op
    }
}

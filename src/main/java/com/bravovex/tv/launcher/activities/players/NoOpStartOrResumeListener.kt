package com.bravovex.tv.launcher.activities.players

import com.downloader.OnStartOrResumeListener

/**
 * Stateless singleton that satisfies OnStartOrResumeListener without reacting to the callback.
 */
object NoOpStartOrResumeListener : OnStartOrResumeListener {

    override fun onStartOrResume() {
        // no-op
    }
}

package com.bravovex.tv.launcher.activities.players

import com.downloader.OnProgressListener
import com.downloader.Progress

/**
 * Stateless singleton that satisfies OnProgressListener and ignores every event.
 */
object NoOpProgressListener : OnProgressListener {
    override fun onProgress(progress: Progress?) {
        // no-op
    }
}

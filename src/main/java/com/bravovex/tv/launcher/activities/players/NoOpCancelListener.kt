package com.bravovex.tv.launcher.activities.players

import com.downloader.OnCancelListener

/**
 * Stateless singleton that satisfies OnCancelListener and ignores cancel callbacks.
 */
object NoOpCancelListener : OnCancelListener {

    override fun onCancel() {
        // no-op
    }
}

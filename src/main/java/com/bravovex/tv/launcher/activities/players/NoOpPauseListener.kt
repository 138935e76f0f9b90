package com.bravovex.tv.launcher.activities.players

import e.g.d_2

/**
 * Stateless singleton that satisfies d_2 and ignores pause callbacks.
 */
object NoOpPauseListener : d_2 {

    override fun onPause() {
        // no-op
    }
}

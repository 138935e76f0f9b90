package com.bravovex.tv.launcher.activities.players

import e.g.f_2

/**
 * Stateless singleton that satisfies f_2 without reacting to the callback.
 */
object NoOpFinishListener : f_2 {

    override fun d() {
        // no-op
    }
}

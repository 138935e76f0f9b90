package com.bravovex.tv.launcher.activities.players

import e.g.e_2
import e.g.j_2

/**
 * Stateless singleton that satisfies e_2 and ignores every event.
 */
object NoOpEventListener : e_2 {
    override fun b(event: j_2?) {
        // no-op
    }
}

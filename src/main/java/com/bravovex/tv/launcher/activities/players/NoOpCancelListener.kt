package com.bravovex.tv.launcher.activities.players

import e.g.b_2

/**
 * Stateless singleton that satisfies b_2 and ignores cancel callbacks.
 */
object NoOpCancelListener : b_2 {

    override fun onCancel() {
        // no-op
    }
}

/*
 * Mutable media id and elapsed time, whose toString prints both on one line.
 */
package com.bravovex.tv.launcher.entities.models

class WatchMediaModel(var mediaId: Int, var elapsedTime: Int) {
    override fun toString(): String {
        return "mediaId: $mediaId - elapsedTime: $elapsedTime"
    }
}

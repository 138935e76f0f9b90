/*
 * Immutable video id with an integer elapsed time, compared by value.
 */
package com.bravovex.tv.launcher.entities.models

data class WatchYoutubeModel(val videoId: Int, val elapsedTime: Int)

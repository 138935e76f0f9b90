/*
 * Immutable video id paired with an integer liked value, compared by value.
 */
package com.bravovex.tv.launcher.entities.models

data class LikeYoutubeModel(val videoId: Int, val liked: Int)

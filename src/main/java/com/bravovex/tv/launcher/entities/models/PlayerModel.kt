package com.bravovex.tv.launcher.entities.models

/**
 * What a player screen needs to play one item: its stream url and the title to show.
 */
class PlayerModel(
    val id: String,
    var url: String,
    val poster: String?,
    val title: String,
    val isVideo: Boolean,
    val isLive: Boolean
)

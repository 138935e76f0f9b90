/*
 * Immutable media id tied to a playlist id and its PlayListEnum type.
 */
package com.bravovex.tv.launcher.entities.models

import com.bravovex.tv.launcher.enums.PlayListEnum

data class SongModel(val mediaId: Int, val playlistId: Int, val playlistType: PlayListEnum)

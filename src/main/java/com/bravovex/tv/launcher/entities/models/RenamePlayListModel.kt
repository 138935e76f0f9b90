/*
 * Immutable title, playlist id and String playlist type, compared by value.
 */
package com.bravovex.tv.launcher.entities.models

data class RenamePlayListModel(val title: String, val playlistId: Int, val playlistType: String)

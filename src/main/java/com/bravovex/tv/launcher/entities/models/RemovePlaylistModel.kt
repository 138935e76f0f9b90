/*
 * Mutable playlist id and type, where the type is a String rather than PlayListEnum.
 */
package com.bravovex.tv.launcher.entities.models

class RemovePlaylistModel(var playlistId: Int, var playlistType : String)

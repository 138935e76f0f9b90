/*
 * Mutable title and PlayListEnum type; as a plain class, it compares by identity.
 */
package com.bravovex.tv.launcher.entities.models

import com.bravovex.tv.launcher.enums.PlayListEnum

class PlayListModel(var title: String, var playlistType: PlayListEnum)

/*
 * Mutable settings for a paged playlist query, with an optional playlist type and no default
 * factory.
 */
package com.bravovex.tv.launcher.entities.filter

import com.bravovex.tv.launcher.enums.PlayListEnum

class PlayListFilter(
    var page: Int,
    var count: Int,
    var playListType: PlayListEnum?,
    var name: String,
    var status: String,
    var sort: String,
    var order: String
)

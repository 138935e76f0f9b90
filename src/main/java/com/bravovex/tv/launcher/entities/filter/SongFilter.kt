/*
 * Mutable settings for a paged song query; the four ids, the year, the language and the three
 * flags are all nullable, and there is no default factory.
 */
package com.bravovex.tv.launcher.entities.filter

import com.bravovex.tv.launcher.entities.pojo.LanguageEntity

class SongFilter(
    var page: Int,
    var count: Int,
    var language: LanguageEntity?,
    var categoryId: Int?,
    var artistId: Int?,
    var albumId: Int?,
    var playlistId: Int?,
    var year: Int?,
    var name: String,
    var status: String,
    var sort: String,
    var order: String,
    var isPrimary: Boolean?,
    var isNew: Boolean?,
    var isHot: Boolean?
)

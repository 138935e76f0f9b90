/*
 * Mutable paging, channel, name, status and sort settings for playlist queries.
 */
package com.bravovex.tv.launcher.entities.filter

class YoutubePlaylistFilter(
    var page: Int,
    var count: Int,
    var channelId: Int?,
    var name: String,
    var status: String,
    var sort: String,
    var order: String
)

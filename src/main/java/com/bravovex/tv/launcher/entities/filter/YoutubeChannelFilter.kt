/*
 * Mutable settings for a paged channel query, with subscribed left nullable.
 */
package com.bravovex.tv.launcher.entities.filter

class YoutubeChannelFilter(
    var page: Int,
    var count: Int,
    var subscribed: Boolean?,
    var name: String,
    var status: String,
    var sort: String,
    var order: String
)

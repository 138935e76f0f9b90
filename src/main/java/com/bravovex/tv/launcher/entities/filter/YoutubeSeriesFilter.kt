/*
 * Mutable paging, flag, channel, tag, playlist and sort criteria for series queries, plus a fresh
 * default.
 */
package com.bravovex.tv.launcher.entities.filter

import com.bravovex.tv.launcher.enums.OrderEnum
import com.bravovex.tv.launcher.enums.SortYoutubeEnum

class YoutubeSeriesFilter(
    var page: Int,
    var count: Int,
    var reacted: Boolean?,
    var later: Boolean?,
    var subscribed: Boolean?,
    var channelId: Int?,
    var index: Int?,
    var tag: String?,
    var playlistId: Int?,
    var name: String?,
    var sort: String,
    var order: String
) {
    companion object {
        /**
         * This is a getter, so every read builds a new object that callers can change freely;
         * every optional criterion is null, with page 1 of 12 in ascending order.
         */
        val default get() = YoutubeSeriesFilter(
            page = 1,
            count = 12,
            reacted = null,
            later = null,
            subscribed = null,
            channelId = null,
            index = null,
            tag = null,
            playlistId = null,
            name = null,
            sort = SortYoutubeEnum.Default.value,
            order = OrderEnum.Asc.value
        )
    }
}

/*
 * Mutable paging, flag, playlist, channel, name, status and sort criteria for video queries. The
 * companion offers one preset per listing: subscription, search, trending, watch later, liked and
 * history, plus a playlist-player filter built from a given playlist id. Each preset starts at
 * page 1 with an empty name and StatusEnum.Active. All but the player sort descending. Unlike
 * YoutubeSeriesFilter's null defaults, the flags here are always set to true or false.
 */
package com.bravovex.tv.launcher.entities.filter

import com.bravovex.tv.launcher.enums.OrderEnum
import com.bravovex.tv.launcher.enums.SortEnum
import com.bravovex.tv.launcher.enums.StatusEnum

class YoutubeVideoFilter(
    var page: Int,
    var count: Int,
    var reacted: Boolean?,
    var later: Boolean?,
    var subscribed: Boolean?,
    var playlistId: Int?,
    var channelId: Int?,
    var name: String,
    var status: String,
    var sort: String,
    var order: String
) {
    companion object {
        /**
         * Each preset is a getter, so every access returns a new instance, and a caller that
         * changes page or name on one copy never affects the next use. Here only subscribed is
         * true, with 25 per page sorted by ActivateDate descending.
         */
        val defaultSubscription
            get() = YoutubeVideoFilter(
                page = 1,
                count = 25,
                reacted = false,
                later = false,
                subscribed = true,
                playlistId = null,
                channelId = null,
                name = "",
                status = StatusEnum.Active.value,
                sort = SortEnum.ActivateDate.value,
                order = OrderEnum.Desc.value
            )

        /**
         * This matches the other all-flags-false presets except for its 50 per page, the largest
         * page size among these presets.
         */
        val defaultSearch
            get() = YoutubeVideoFilter(
                page = 1,
                count = 50,
                reacted = false,
                later = false,
                subscribed = false,
                playlistId = null,
                channelId = null,
                name = "",
                status = StatusEnum.Active.value,
                sort = SortEnum.ActivateDate.value,
                order = OrderEnum.Desc.value
            )

        /**
         * This differs from defaultHistory only in sorting by WatchCount instead of ActivateDate.
         */
        val defaultTrending
            get() = YoutubeVideoFilter(
                page = 1,
                count = 25,
                reacted = false,
                later = false,
                subscribed = false,
                playlistId = null,
                channelId = null,
                name = "",
                status = StatusEnum.Active.value,
                sort = SortEnum.WatchCount.value,
                order = OrderEnum.Desc.value
            )

        /**
         * Only later is true, so this preset differs from defaultHistory solely in that flag.
         */
        val defaultWatchedLater
            get() = YoutubeVideoFilter(
                page = 1,
                count = 25,
                reacted = false,
                later = true,
                subscribed = false,
                playlistId = null,
                channelId = null,
                name = "",
                status = StatusEnum.Active.value,
                sort = SortEnum.ActivateDate.value,
                order = OrderEnum.Desc.value
            )

        /**
         * Only reacted is true; otherwise this matches defaultWatchedLater.
         */
        val defaultLiked
            get() = YoutubeVideoFilter(
                page = 1,
                count = 25,
                reacted = true,
                later = false,
                subscribed = false,
                playlistId = null,
                channelId = null,
                name = "",
                status = StatusEnum.Active.value,
                sort = SortEnum.ActivateDate.value,
                order = OrderEnum.Desc.value
            )

        /**
         * All three flags are false with 25 per page; its values match defaultSearch apart from
         * the page size.
         */
        val defaultHistory
            get() = YoutubeVideoFilter(
                page = 1,
                count = 25,
                reacted = false,
                later = false,
                subscribed = false,
                playlistId = null,
                channelId = null,
                name = "",
                status = StatusEnum.Active.value,
                sort = SortEnum.ActivateDate.value,
                order = OrderEnum.Desc.value
            )

        // count = -1 requests the whole playlist in index order
        fun getDefaultYoutubePlayer(playlistId: Int?) = YoutubeVideoFilter(
            page = 1,
            count = -1,
            reacted = false,
            later = false,
            subscribed = false,
            playlistId = playlistId,
            channelId = null,
            name = "",
            status = StatusEnum.Active.value,
            sort = SortEnum.Index.value,
            order = OrderEnum.Asc.value
        )
    }
}

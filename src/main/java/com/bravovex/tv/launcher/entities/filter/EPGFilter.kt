/*
 * Holds mutable parameters for querying programme guide entries by day, time, fixed number or
 * channel, with status, sort and order held as strings.
 */
package com.bravovex.tv.launcher.entities.filter

import com.bravovex.tv.launcher.enums.OrderEnum
import com.bravovex.tv.launcher.enums.SortEnum
import com.bravovex.tv.launcher.enums.StatusEnum

class EPGFilter(
    var page: Int,
    var count: Int,
    var day: String?,
    var fixedNumber: Int?,
    var time: String?,
    var channelId: Int?,
    var name: String,
    var status: String,
    var sort: String,
    var order: String
) {
    companion object {
        /**
         * Each read builds a new instance; it sorts by number ascending, while the channel presets
         * sort descending.
         */
        val default: EPGFilter
            get() = EPGFilter(
                1,
                -1,
                null,
                null,
                null,
                null,
                "",
                StatusEnum.Active.value,
                SortEnum.Number.value,
                OrderEnum.Asc.value
            )
    }
}

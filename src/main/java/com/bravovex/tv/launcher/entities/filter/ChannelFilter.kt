/*
 * Holds mutable channel query parameters: paging, optional type, cost, source, category, number,
 * playlist, package and channel fields, plus status, sort and order stored as enum value strings.
 * The companion builds preset filters, and callers can change any field afterwards.
 */
package com.bravovex.tv.launcher.entities.filter

import com.bravovex.tv.launcher.enums.ChannelSourceEnum
import com.bravovex.tv.launcher.enums.ChannelTypeEnum
import com.bravovex.tv.launcher.enums.CosTypeEnum
import com.bravovex.tv.launcher.enums.OrderEnum
import com.bravovex.tv.launcher.enums.SortEnum
import com.bravovex.tv.launcher.enums.StatusEnum

class ChannelFilter(
    var page: Int,
    var count: Int,
    var channelType: ChannelTypeEnum?,
    var channelCost: CosTypeEnum?,
    var channelSource: ChannelSourceEnum?,
    var categoryId: Int?,
    var fixedNumber: Int?,
    var playlistId: Int?,
    var packageId: Int?,
    var name: String,
    var status: String,
    var sort: String,
    var order: String,
    var channelId: Int?,
    var type: String?
) {
    companion object {
        /**
         * Preset with no channel type, active status and number sort descending, carrying only the
         * given channelId and type; like the other presets, it starts at page 1 with count -1.
         */
        fun getAddsDefault(channelId:Int?,type:String?): ChannelFilter = ChannelFilter(
            1,
            -1,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            "",
            StatusEnum.Active.value,
            SortEnum.Number.value,
            OrderEnum.Desc.value,
        channelId,
        type
        )
        /**
         * Because this is a getter, each read builds a fresh radio filter, so changing one never
         * alters the next; it sorts by activation date descending.
         */
        val radioDefault: ChannelFilter
            get() = ChannelFilter(
                1,
                -1,
                ChannelTypeEnum.Radio,
                null,
                null,
                null,
                null,
                null,
                null,
                "",
                StatusEnum.Active.value,
                SortEnum.ActivateDate.value,
                OrderEnum.Desc.value,
                null,
                null

            )
        /**
         * TV preset narrowed to the given package; a null packageId leaves that field null.
         */
        fun getTVDefault(packageId: Int?): ChannelFilter = ChannelFilter(
            1,
            -1,
            ChannelTypeEnum.Tv,
            null,
            null,
            null,
            null,
            null,
            packageId,
            "",
            StatusEnum.Active.value,
            SortEnum.Number.value,
            OrderEnum.Desc.value,
            null,
            null
        )
    }

}

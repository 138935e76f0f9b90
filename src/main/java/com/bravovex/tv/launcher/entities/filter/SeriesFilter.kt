/*
 * Mutable settings for a paged series or show query, told apart by seriesType, with optional
 * category and language. The constructor puts order before status and sort, unlike the other
 * filters here, so positional arguments must follow this order.
 */
package com.bravovex.tv.launcher.entities.filter

import com.bravovex.tv.launcher.entities.pojo.LanguageEntity
import com.bravovex.tv.launcher.enums.OrderEnum
import com.bravovex.tv.launcher.enums.SeriesTypeEnum
import com.bravovex.tv.launcher.enums.SortEnum
import com.bravovex.tv.launcher.enums.StatusEnum

class SeriesFilter(
    var page: Int,
    var count: Int,
    var seriesType: SeriesTypeEnum?,
    var categoryId: Int?,
    var language: LanguageEntity?,
    var name: String,
    var order: String,
    var status: String,
    var sort: String
) {
    companion object {
        /**
         * Series start: page 1, 25 items, no category or language, empty name, active status,
         * descending by activation date.
         */
        fun getDefaultSeries(): SeriesFilter {
            return SeriesFilter(
                1,
                25,
                SeriesTypeEnum.Series,
                null,
                null,
                "",
                OrderEnum.Desc.value,
                StatusEnum.Active.value,
                SortEnum.ActivateDate.value
            )
        }

        /**
         * Same as the series default except that seriesType is Show.
         */
        fun getDefaultShows(): SeriesFilter {
            return SeriesFilter(
                1,
                25,
                SeriesTypeEnum.Show,
                null,
                null,
                "",
                OrderEnum.Desc.value,
                StatusEnum.Active.value,
                SortEnum.ActivateDate.value
            )
        }
    }


}

/*
 * Holds mutable movie query parameters for rating, year, category, language, cost, playlist and
 * newness. Unlike the other filters, order comes before status and sort in the constructor, and
 * only sort may be null.
 */
package com.bravovex.tv.launcher.entities.filter

import com.bravovex.tv.launcher.entities.pojo.LanguageEntity
import com.bravovex.tv.launcher.enums.AudienceRatingMovieEnum
import com.bravovex.tv.launcher.enums.CosTypeEnum
import com.bravovex.tv.launcher.enums.OrderEnum
import com.bravovex.tv.launcher.enums.SortEnum
import com.bravovex.tv.launcher.enums.StatusEnum

class MovieFilter(
    var page: Int,
    var count: Int,
    var audienceRating: AudienceRatingMovieEnum?,
    var year: Int?,
    var categoryId: Int?,
    var language: LanguageEntity?,
    var cost: CosTypeEnum?,
    var playlistId: Int?,
    var isNew: Boolean?,
    var name: String,
    var order: String,
    var status: String,
    var sort: String?,
) {
    companion object {
        /**
         * Each read gives a new filter for active movies sorted by activation date descending,
         * starting at page 1 with count 15 rather than the -1 used by the other presets; the last
         * three arguments follow the order, status, sort parameter order.
         */
        val default: MovieFilter
            get() = MovieFilter(
                1,
                15,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                "",
                OrderEnum.Desc.value,
                StatusEnum.Active.value,
                SortEnum.ActivateDate.value
            )
    }
}

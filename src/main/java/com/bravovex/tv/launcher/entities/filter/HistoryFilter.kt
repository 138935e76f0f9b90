/*
 * Holds mutable history query parameters for media type, year and audience rating; there is no
 * preset, so callers fill every field.
 */
package com.bravovex.tv.launcher.entities.filter

import com.bravovex.tv.launcher.enums.AudienceRatingMovieEnum
import com.bravovex.tv.launcher.enums.MediaTypeEnum

class HistoryFilter(
    var page: Int,
    var count: Int,
    var historyType: MediaTypeEnum?,
    var year: Int?,
    var audienceRating: AudienceRatingMovieEnum?,
    var name: String,
    var status: String,
    var sort: String,
    var order: String
) {

}

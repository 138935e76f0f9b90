/*
 * Mutable settings for a surah query, optionally narrowed to one recitator; status, sort and order
 * are stored as strings taken from enum values.
 */
package com.bravovex.tv.launcher.entities.filter

import com.bravovex.tv.launcher.enums.OrderEnum
import com.bravovex.tv.launcher.enums.ReligionEnum
import com.bravovex.tv.launcher.enums.SortEnum
import com.bravovex.tv.launcher.enums.StatusEnum

class SurahFilter(
    var page: Int,
    var count: Int,
    var recitatorId: Int?,
    var religion: ReligionEnum?,
    var name: String,
    var status: String,
    var sort: String,
    var order: String
) {
    companion object {
        /**
         * Start for the given recitator, which may be null: page 1, count -1 rather than the 25
         * the other defaults use, active status, ascending by index.
         */
        fun getDefault(recitatorId: Int?): SurahFilter {
            return SurahFilter(
                1,
                -1,
                recitatorId,
                null,
                "",
                StatusEnum.Active.value,
                SortEnum.Index.value,
                OrderEnum.Asc.value
            )
        }
    }

}

/*
 * Mutable settings for a paged recitator query; status, sort and order are plain strings, so the
 * factory fills them from enum values.
 */
package com.bravovex.tv.launcher.entities.filter

import com.bravovex.tv.launcher.enums.OrderEnum
import com.bravovex.tv.launcher.enums.ReligionEnum
import com.bravovex.tv.launcher.enums.SortEnum
import com.bravovex.tv.launcher.enums.StatusEnum

class RecitatorFilter(
    var page: Int,
    var count: Int,
    var religion: ReligionEnum?,
    var name: String,
    var status: String,
    var sort: String,
    var order: String
) {
    companion object {
        /**
         * Starting query: page 1, 25 items, no religion, empty name, active status, newest
         * activation date first.
         */
        fun getDefault(): RecitatorFilter {
            return RecitatorFilter(
                1,
                25,
                null,
                "",
                StatusEnum.Active.value,
                SortEnum.ActivateDate.value,
                OrderEnum.Desc.value
            )
        }
    }

}

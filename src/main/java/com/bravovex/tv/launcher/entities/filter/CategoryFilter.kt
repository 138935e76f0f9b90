/*
 * Carries paging, type, name, order, status and sort criteria as mutable fields, with order,
 * status and sort stored as raw strings taken from the enums' value properties. The companion
 * presets differ only in categoryType.
 */
package com.bravovex.tv.launcher.entities.filter

import com.bravovex.tv.launcher.enums.CategoryTypeEnum
import com.bravovex.tv.launcher.enums.OrderEnum
import com.bravovex.tv.launcher.enums.SortEnum
import com.bravovex.tv.launcher.enums.StatusEnum

class CategoryFilter(var page: Int, var count: Int, var categoryType: CategoryTypeEnum?, var name: String,
                     var order: String, var status: String, var sort: String?) {
    companion object {
        /**
         * A custom getter rather than a stored value, so each read builds a fresh instance and one
         * caller's changes never leak into the next.
         */
        val defaultChannels: CategoryFilter
            get() = CategoryFilter(1,
                -1,
                CategoryTypeEnum.Channel,
                "",
                OrderEnum.Asc.value,
                StatusEnum.Active.value,
                SortEnum.Name.value)

        /**
         * Same page 1, count -1, empty name, ascending, active and name-sorted settings, with the
         * Show type.
         */
        val defaultShows: CategoryFilter
            get() = CategoryFilter(1,
                -1,
                CategoryTypeEnum.Show,
                "",
                OrderEnum.Asc.value,
                StatusEnum.Active.value,
                SortEnum.Name.value)

        val defaultSeries: CategoryFilter
            get() = CategoryFilter(1, -1,
                CategoryTypeEnum.Series,
                "",
                OrderEnum.Asc.value,
                StatusEnum.Active.value,
                SortEnum.Name.value)

        val defaultMovies: CategoryFilter
            get() = CategoryFilter( 1, -1,
                CategoryTypeEnum.Movie,
                "",
                OrderEnum.Asc.value,
                StatusEnum.Active.value,
                SortEnum.Name.value)

        /**
         * Like the other presets, every read of defaultPlays returns a distinct object.
         */
        val defaultPlays: CategoryFilter
            get() = CategoryFilter(1, -1,
                CategoryTypeEnum.Play,
                "",
                OrderEnum.Asc.value,
                StatusEnum.Active.value,
                SortEnum.Name.value)
    }


}

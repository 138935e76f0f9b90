/*
 * Holds mutable gallery query parameters, with optional type and gallery-status enums alongside
 * the separate string status field.
 */
package com.bravovex.tv.launcher.entities.filter

import com.bravovex.tv.launcher.enums.GalleryStatusEnum
import com.bravovex.tv.launcher.enums.GalleryTypeEnum
import com.bravovex.tv.launcher.enums.OrderEnum
import com.bravovex.tv.launcher.enums.SortEnum
import com.bravovex.tv.launcher.enums.StatusEnum

class GalleryFilter(
    var page: Int,
    var count: Int,
    var galleryType: GalleryTypeEnum?,
    var  galleryStatus: GalleryStatusEnum?,
    var name: String,
    var status: String,
    var sort: String,
    var order: String
) {
    companion object {
        /**
         * Each read returns a fresh instance: active, any gallery type or gallery status, sorted
         * by index ascending from page 1 with count -1.
         */
        val default: GalleryFilter
            get() = GalleryFilter(
                1,
                -1,
                null,
                null,
                "",
                StatusEnum.Active.value,
                SortEnum.Index.value,
                OrderEnum.Asc.value
            )
    }
}

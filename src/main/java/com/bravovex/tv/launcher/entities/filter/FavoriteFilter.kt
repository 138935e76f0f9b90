/*
 * Holds mutable favorites query parameters; there is no preset, so callers supply every field.
 */
package com.bravovex.tv.launcher.entities.filter

import com.bravovex.tv.launcher.entities.pojo.LanguageEntity

class FavoriteFilter(
    var page: Int,
    var count: Int,
    var language: LanguageEntity?,
    var name: String,
    var status: String,
    var sort: String,
    var order: String
) {


}

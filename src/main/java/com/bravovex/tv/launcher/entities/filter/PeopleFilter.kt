/*
 * Mutable settings for a paged people query: page and count, optional type and language, a name,
 * and status, sort and order strings.
 */
package com.bravovex.tv.launcher.entities.filter

import com.bravovex.tv.launcher.entities.pojo.LanguageEntity
import com.bravovex.tv.launcher.enums.PeopleEnum

class PeopleFilter(
    var page: Int,
    var count: Int,
    var personType: PeopleEnum?,
    var language: LanguageEntity?,
    var name: String,
    var status: String,
    var sort: String,
    var order: String
) {
    companion object
}

/*
 * Mutable bundle of paging and search criteria; language, personId, categoryId and year may be
 * null.
 */
package com.bravovex.tv.launcher.entities.filter

import com.bravovex.tv.launcher.entities.pojo.LanguageEntity

class AlbumFilter(var page: Int, var count: Int, var language: LanguageEntity?, var personId:Int?,
                  var categoryId:Int?,var year:Int?,var name:String,var status:String,var sort:String,
                  var order:String) {
}

/*
 * Holds a city's ids, code, and English and Arabic names.
 */
package com.bravovex.tv.launcher.entities.accountsv2

data class City(
    var id:Int,
    var nameEn:String,
    var nameAr:String,
    val code:String,
    val apiId:String
)

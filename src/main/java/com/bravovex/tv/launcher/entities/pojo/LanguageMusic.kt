/*
 * Holds a music language id, a flag string, and paired titles and descriptions.
 */
package com.bravovex.tv.launcher.entities.pojo

class LanguageMusic(
    var languageId: Int,
    var titleAr:String,
    var titleEn :String,
    var descriptionAr:String,
    var descriptionEn:String,
    var flag :String
)

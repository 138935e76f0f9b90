/*
 * Holds a language's English and Arabic display names and returns one of them according to the
 * current locale.
 */
package com.bravovex.tv.launcher.entities.pojo;

import app.binding2.LocaleHelper;

public class LanguageEntity {
    public String nameEn;
    public String nameAr;

    public LanguageEntity(String nameEn,String nameAr) {
        this.nameEn = nameEn;
        this.nameAr = nameAr;
    }

    /**
     * Picks nameAr when LocaleHelper reports an Arabic locale, else nameEn; unlike
     * LiveCategoryEntity.getName there is no fallback, so a null or empty name is returned as is.
     */
    public String getName(){
        return LocaleHelper.Companion.isArabicLocale()? this.nameAr:this.nameEn;
    }

    public String getNameAr() {
        return nameAr;
    }

    public String getNameEn() {
        return nameEn;
    }

    public void setNameAr(String nameAr) {
        this.nameAr = nameAr;
    }

    public void setNameEn(String nameEn) {
        this.nameEn = nameEn;
    }
}

/*
 * Gson model of a content category: it accepts either naming scheme for the id and titles through
 * alternate keys, holds the category's videos, and picks the display name by the current language.
 * getTitle and getCategoryWithDot both go through getCategoryName, so the language choice and the
 * empty-string fallback live in one place.
 */
package com.bravovex.tv.launcher.entities;

import com.google.gson.annotations.SerializedName;
import com.bravovex.tv.launcher.entities.pojo.MovieEntity;
import com.bravovex.tv.launcher.utilities.DirectionHelper;

import java.util.List;
import java.util.Vector;

public class CategoryEntity {

    /**
     * Read from JSON key Category_ID or its alternate id.
     */
    @SerializedName(value = "Category_ID", alternate = {"id"})
    public String catId;

    @SerializedName(value = "CategoryNameAr", alternate = {"titleAr"})
    public String CategoryNameAr;
    @SerializedName(value = "CategoryNameEn", alternate = {"titleEn"})
    public String CategoryNameEn;

    /**
     * Starts as an empty Vector, so it is non-null when the key is absent; the three-argument
     * constructor replaces it with the caller's list.
     */
    @SerializedName("Videos")
    public List<MovieEntity> movieEntityList = new Vector<>();

    @SerializedName("Notes")
    public String Notes;

    @SerializedName("AdditionalInformation")
    public String AdditionalInformation;


    public CategoryEntity() {

    }
    /**
     * Uses the single name for both languages, so getCategoryName returns it whatever the
     * language.
     */
    public CategoryEntity(String catId, String categoryName) {
        this.catId = catId;
        this.CategoryNameAr = categoryName;
        this.CategoryNameEn = categoryName;
    }

    public CategoryEntity(int id, String categoryNameAr, String categoryNameEn) {
        this.catId = String.valueOf(id);
        this.CategoryNameAr = categoryNameAr;
        this.CategoryNameEn = categoryNameEn;
    }

    public CategoryEntity(String catId, String categoryName, List<MovieEntity> movieEntityList) {
        this.catId = catId;
        this.CategoryNameAr = categoryName;
        this.CategoryNameEn = categoryName;
        this.movieEntityList = movieEntityList;
    }

    /**
     * catId must hold a decimal integer; Integer.parseInt throws NumberFormatException for null or
     * non-numeric text.
     */
    public int getId() {
        return Integer.parseInt(catId);
    }

    public String getTitle() {
        return getCategoryName();
    }

    public String getTitleEn() {
        return CategoryNameEn;
    }

    public String getTitleAr() {
        return CategoryNameAr;
    }

    /**
     * Prefers the Arabic name only when the language is Arabic and that name is non-empty,
     * otherwise English; a null or empty result becomes "". Example: English null and Arabic "X"
     * in English mode gives "".
     */
    public String getCategoryName(){
        String result ;;
        result = CategoryNameEn;
        if (DirectionHelper.Companion.isArabic() &&
                CategoryNameAr != null
                &&
                !CategoryNameAr.isEmpty()) {
            result = CategoryNameAr;
        }
        if(result == null || result.isEmpty())
            result = "";

        return result;

    }

    /**
     * Names longer than 19 characters are cut to 16 plus three dots, keeping the result at 19; for
     * a 25-character name the output is its first 16 characters followed by "...", while a
     * 19-character name is left whole.
     */
    public String getCategoryWithDot() {
        String result = getCategoryName();

        if (result.length() > 19) {
            result = result.substring(0, 16) + "...";
        }

        return result;

    }




}

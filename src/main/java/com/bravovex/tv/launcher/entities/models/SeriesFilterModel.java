/*
 * Bundles the filter for a series query under the exact JSON keys named in the annotations: a user
 * id, name text, culture, sort order, category and page number. The one constructor sets every
 * field, and the setters let a caller change single values, such as the page number, on an
 * existing instance.
 */
package com.bravovex.tv.launcher.entities.models;

import com.google.gson.annotations.SerializedName;

public class SeriesFilterModel {

    /**
     * The key names are case-sensitive and mixed in style (userId, SeriesName, Culture_id), so
     * each must match the other side's spelling exactly. The constructor always overwrites these
     * initial values.
     */
    @SerializedName("userId")
    public String userId = "";

    @SerializedName("SeriesName")
    public String seriesName = "";

    @SerializedName("Culture_id")
    public int cultureId = 0;

    @SerializedName("SortBy")
    public int sortBy = 0;

    @SerializedName("Category_id")
    public int categoryId = 0;

    @SerializedName("PageNumber")
    public int pageNumber = 0;

    public SeriesFilterModel(String userId, String seriesName, int cultureId, int sortBy, int categoryId, int pageNumber) {
        this.userId = userId;
        this.seriesName = seriesName;
        this.cultureId = cultureId;
        this.sortBy = sortBy;
        this.categoryId = categoryId;
        this.pageNumber = pageNumber;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public int getCultureId() {
        return cultureId;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public String getSeriesName() {
        return seriesName;
    }

    public int getSortBy() {
        return sortBy;
    }

    public String getUserId() {
        return userId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void setCultureId(int cultureId) {
        this.cultureId = cultureId;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setSeriesName(String seriesName) {
        this.seriesName = seriesName;
    }

    public void setSortBy(int sortBy) {
        this.sortBy = sortBy;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}

/*
 * Holds one page of music genres from a paged response: the page index, the total number of pages
 * and that page's genre list, with plain getters and setters over public fields.
 */
package com.bravovex.tv.launcher.entities.responses;

import com.google.gson.annotations.SerializedName;
import com.bravovex.tv.launcher.entities.pojo.GenreMusicEntity;

import java.util.List;

public class GenresMusicPage {


    /**
     * Gson fills each field from the JSON key named in its annotation (CurrentPage, CountPages,
     * result), not from the Java field name.
     */
    @SerializedName("CurrentPage")
    public int currentPage;
    @SerializedName("CountPages")
    public int countPages;

    @SerializedName("result")
    public List<GenreMusicEntity> genres;

    /**
     * Stores the list reference as given without copying it, so later changes to the caller's list
     * show up here.
     */
    public GenresMusicPage(int currentPage, int countPages, List<GenreMusicEntity> genres) {
        this.currentPage = currentPage;
        this.countPages = countPages;
        this.genres = genres;



    }

    public int getCountPages() {
        return countPages;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public List<GenreMusicEntity> getGenres() {
        return genres;
    }

    public void setCountPages(int countPages) {
        this.countPages = countPages;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public void setGenres(List<GenreMusicEntity> genres) {
        this.genres = genres;
    }
}

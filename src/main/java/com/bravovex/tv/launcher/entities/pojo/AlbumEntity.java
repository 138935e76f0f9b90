/*
 * Holds one album's display data: paired Ar and En titles and descriptions, language labels,
 * person names, a poster, release year, duration text and song count. Every accessor only reads or
 * writes its field, and there are no defaults, so unset strings are null and unset ints are 0.
 */
package com.bravovex.tv.launcher.entities.pojo;

public class AlbumEntity{
    public String categoryTitleAr;
    public String categoryTitleEn;
    public String descriptionAr;
    public String descriptionEn;
    /**
     * duration is a String while songCount and releaseYear are ints, so any computation with it
     * needs parsing first.
     */
    public String duration;
    public int id;
    public String language;
    public String languageAr;
    public String personName;
    public String personSecondaryName;
    public String poster;
    /**
     * A stored 0 looks the same whether the year was never set or was given as 0.
     */
    public int releaseYear;
    /**
     * secondaryTitle and personSecondaryName are separate from title and personName, and nothing
     * here falls back from one to the other when a value is null.
     */
    public String secondaryTitle;
    /**
     * songCount is stored as given and is not derived from any list, because this class holds no
     * songs.
     */
    public int songCount;
    public String title;

    /**
     * Each Ar and En pair is exposed as two separate getters; nothing here picks one of them by
     * locale, so the caller must choose.
     */
    public String getCategoryTitleAr() {
        return categoryTitleAr;
    }

    public String getCategoryTitleEn() {
        return categoryTitleEn;
    }

    public String getDescriptionAr() {
        return descriptionAr;
    }

    public String getDescriptionEn() {
        return descriptionEn;
    }

    public String getDuration() {
        return duration;
    }

    public int getId() {
        return id;
    }

    public String getLanguage() {
        return language;
    }

    public String getLanguageAr() {
        return languageAr;
    }

    public String getPersonName() {
        return personName;
    }

    public String getPersonSecondaryName() {
        return personSecondaryName;
    }

    public String getPoster() {
        return poster;
    }

    public int getReleaseYear() {
        return releaseYear;
    }

    public String getSecondaryTitle() {
        return secondaryTitle;
    }

    public int getSongCount() {
        return songCount;
    }

    public String getTitle() {
        return title;
    }

    public void setCategoryTitleAr(String categoryTitleAr) {
        this.categoryTitleAr = categoryTitleAr;
    }

    public void setCategoryTitleEn(String categoryTitleEn) {
        this.categoryTitleEn = categoryTitleEn;
    }

    public void setDescriptionAr(String descriptionAr) {
        this.descriptionAr = descriptionAr;
    }

    public void setDescriptionEn(String descriptionEn) {
        this.descriptionEn = descriptionEn;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setLanguageAr(String languageAr) {
        this.languageAr = languageAr;
    }

    public void setPersonName(String personName) {
        this.personName = personName;
    }

    public void setPersonSecondaryName(String personSecondaryName) {
        this.personSecondaryName = personSecondaryName;
    }

    public void setPoster(String poster) {
        this.poster = poster;
    }

    public void setReleaseYear(int releaseYear) {
        this.releaseYear = releaseYear;
    }

    public void setSecondaryTitle(String secondaryTitle) {
        this.secondaryTitle = secondaryTitle;
    }

    public void setSongCount(int songCount) {
        this.songCount = songCount;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}

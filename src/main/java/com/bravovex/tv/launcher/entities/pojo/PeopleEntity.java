/*
 * Describes a person as a bag of public fields with plain getters and setters. It covers bilingual
 * text pairs, several per-type counts, links and a list of related movies. Nothing checks or
 * derives values, so each getter returns exactly what was last stored or set directly.
 */
package com.bravovex.tv.launcher.entities.pojo;

import java.util.List;

public class PeopleEntity {
    public int albumCount;
    /**
     * The Ar and En fields come in pairs; nothing keeps the two variants of a pair in step, so
     * either may be null while the other is set.
     */
    public String countryTitleAr;
    public String countryTitleEn;
    public String descriptionAr;
    public String descriptionEn;
    /**
     * The date of birth is kept as a raw String; no parsing or format check happens here.
     */
    public String dob;
    /**
     * id and movieCount share one declaration but are separate ints, each defaulting to 0 until
     * set.
     */
    public int id , movieCount;
    public String imdbLink;
    public String name;
    /**
     * getPersonMovies returns this list itself, not a copy; it is null until set, so callers must
     * check before iterating.
     */
    public List<PersonMovie> personMovies;
    public String personType;
    public String poster;
    /**
     * seasonCount, songCount and albumCount are stored counts only; nothing compares them with any
     * list, so they can disagree with actual data.
     */
    public int seasonCount;
    public String secondaryName;
    public int songCount;

    public int getAlbumCount() {
        return albumCount;
    }

    public String getCountryTitleAr() {
        return countryTitleAr;
    }

    public String getCountryTitleEn() {
        return countryTitleEn;
    }

    public String getDescriptionAr() {
        return descriptionAr;
    }

    public String getDescriptionEn() {
        return descriptionEn;
    }

    public String getDob() {
        return dob;
    }

    public int getId() {
        return id;
    }

    public String getImdbLink() {
        return imdbLink;
    }

    public int getMovieCount() {
        return movieCount;
    }

    public String getName() {
        return name;
    }

    public List<PersonMovie> getPersonMovies() {
        return personMovies;
    }

    public String getPersonType() {
        return personType;
    }

    public String getPoster() {
        return poster;
    }

    public int getSeasonCount() {
        return seasonCount;
    }

    public String getSecondaryName() {
        return secondaryName;
    }

    public int getSongCount() {
        return songCount;
    }

    public void setAlbumCount(int albumCount) {
        this.albumCount = albumCount;
    }

    public void setCountryTitleAr(String countryTitleAr) {
        this.countryTitleAr = countryTitleAr;
    }

    public void setCountryTitleEn(String countryTitleEn) {
        this.countryTitleEn = countryTitleEn;
    }

    public void setDescriptionAr(String descriptionAr) {
        this.descriptionAr = descriptionAr;
    }

    public void setDescriptionEn(String descriptionEn) {
        this.descriptionEn = descriptionEn;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImdbLink(String imdbLink) {
        this.imdbLink = imdbLink;
    }

    public void setMovieCount(int movieCount) {
        this.movieCount = movieCount;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPersonMovies(List<PersonMovie> personMovies) {
        this.personMovies = personMovies;
    }

    public void setPersonType(String personType) {
        this.personType = personType;
    }

    public void setPoster(String poster) {
        this.poster = poster;
    }

    public void setSeasonCount(int seasonCount) {
        this.seasonCount = seasonCount;
    }

    public void setSecondaryName(String secondaryName) {
        this.secondaryName = secondaryName;
    }

    public void setSongCount(int songCount) {
        this.songCount = songCount;
    }
}

/*
 * Holds a catalogue movie's details, links, people, categories, ads, rent and score data, mostly
 * as public fields with getters and setters. A few getters compute their result: getTrailerUrl and
 * getMovieUrl decrypt stored links through AesCipher and return null on failure, getActors,
 * getDirectors and getWriters filter persons by type, and getCountry picks a name by locale.
 * getMovieUrl also writes its decrypted result back into movieUrl or playUrl, so those fields only
 * hold a decrypted URL after that call. The isMore flag marks the MoreEntity placeholder subclass.
 */
package com.bravovex.tv.launcher.entities.pojo;

import com.bravovex.tv.launcher.entities.CategoryEntity;

import com.bravovex.tv.launcher.enums.PeopleEnum;

import app.binding2.AesCipher;
import app.binding2.LocaleHelper;
import app.binding2.Logger;

import java.util.ArrayList;
import java.util.List;

public class MovieEntity {
    /**
     * False for ordinary movies; MoreEntity constructors set it to true, and setMore can change it
     * later.
     */
    public boolean isMore = false;
    public int id;
    public int index;
    public int rentCount;
    public int price;
    public String title;
    public String secondaryTitle;
    public String plotEn;
    public String plotAr;
    public String duration;
    public int releaseYear;
    public String audienceRating;
    public String language;
    public String languageAr;
    public String poster;
    public String countryNameAr;
    public String countryNameEn;
    public String movieUrl;
    public String playUrl;
    public String trailerUrl;
    public boolean isNew;
    public boolean isHot;
    public String imdbLink;
    public double imdbScore;
    public double hottness;
    public double imdbPopularity;
    public int watchCount;
    public int favoriteCount;
    /**
     * Start as empty lists, but setMovieLinks can store null, which getMovieUrl checks for before
     * reading the first element.
     */
    public List<MediaLinkEntity> movieLinks = new ArrayList<>();
    public List<MediaLinkEntity> playLinks = new ArrayList<>();
    public String mediaCost;
    public String status;
    public boolean isFavorite;
    /**
     * Start as empty lists; the setters can replace them with null, and only getPersons restores
     * an empty list on read.
     */
    public List<CategoryEntity> categories = new ArrayList<>();
    public List<PeopleEntity> persons = new ArrayList<>();
    public List<SubtitleEntity> subtitles = new ArrayList<>();
    public String tags;
    public String activatedDate;
    public String activatedDateRelative;
    public RentMediaEntity rent;
    /**
     * No default, so getScheduleAds returns null until setScheduleAds is called.
     */
    public List<AdvertEntity> scheduleAds;
    public AdvertEntity beforStartVODAd;
    public boolean hasImage;
    public boolean alreadyWatched;


    /**
     * Three independent values stored as given; no method here derives protvScore from
     * protvTotalScore and protvScoreCount.
     */
    public int protvScoreCount;
    public double protvScore;
    public double protvTotalScore;

    public boolean isAlreadyWatched() {
        return alreadyWatched;
    }

    public int elapsedTime;

    /**
     * Treats a score of exactly zero as no score, so a real score of 0.0 cannot be told apart from
     * a missing one.
     */
    public boolean hasImdbScore() {
        return imdbScore != 0;
    }

    public int getFavoriteCount() {
        return favoriteCount;
    }

    public int getProtvScoreCount() {
        return protvScoreCount;
    }

    public double getProtvTotalScore() {
        return protvTotalScore;
    }

    public double getProtvScore() {
        return protvScore;
    }


    public String getActivatedDateRelative() {
        return activatedDateRelative;
    }

    /**
     * Appends each person whose type equals PeopleEnum.Actor.value as the name followed by a comma
     * and a space, so two actors A and B give the text A, B, with a trailing separator. With no
     * matching people the builder comes back empty.
     */
    public StringBuilder getActors() {
        StringBuilder actors = new StringBuilder();
        for (PeopleEntity person : getPersons()) {
            if (person.getPersonType().equals(PeopleEnum.Actor.value)) {
                actors.append(person.getName() + ", ");
            }
        }
        return actors;
    }

    /**
     * Same filtering as getActors, matching PeopleEnum.Director.value, with the same comma and
     * space after the last name.
     */
    public StringBuilder getDirectors() {
        StringBuilder directors = new StringBuilder();
        for (PeopleEntity person : getPersons()) {
            if (person.getPersonType().equals(PeopleEnum.Director.value)) {
                directors.append(person.getName() + ", ");
            }
        }
        return directors;
    }

    /**
     * Same as getActors for PeopleEnum.Writer.value; an empty builder means no writers were
     * listed.
     */
    public StringBuilder getWriters() {
        StringBuilder writers = new StringBuilder();
        for (PeopleEntity person : getPersons()) {
            if (person.getPersonType().equals(PeopleEnum.Writer.value)) {
                writers.append(person.getName() + ", ");
            }
        }
        return writers;
    }

    public AdvertEntity getBeforStartVODAd() {
        return beforStartVODAd;
    }

    public String getActivatedDate() {
        return activatedDate;
    }

    public String getTags() {
        return tags;
    }

    public List<SubtitleEntity> getSubtitles() {
        return subtitles;
    }

    /**
     * Replaces a null list with a new empty one and keeps it, so the three people getters can loop
     * without a null check even after setPersons(null).
     */
    public List<PeopleEntity> getPersons() {
        if (persons == null)
            persons = new ArrayList<>();
        return persons;
    }

    public void setPersons(List<PeopleEntity> persons) {
        this.persons = persons;
    }

    public String getMediaCost() {
        return mediaCost;
    }

    public List<CategoryEntity> getCategories() {
        return categories;
    }

    public void setCategories(List<CategoryEntity> categories) {
        this.categories = categories;
    }

    public int getPrice() {
        return price;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Calls getTrailerUrl twice, so the trailer is decrypted twice; true only when decryption
     * succeeds and gives a non-empty string.
     */
    public boolean hasTrailer() {
        return getTrailerUrl() != null && !getTrailerUrl().isEmpty();
    }

    public boolean isHot() {
        return isHot;
    }

    public boolean isNew() {
        return isNew;
    }

    public String getDuration() {
        return duration;
    }

    public List<MediaLinkEntity> getMovieLinks() {
        return movieLinks;
    }

    public String getLanguage() {
        return language;
    }

    public String getLanguageAr() {
        return languageAr;
    }

    public String getAudienceRating() {
        return audienceRating;
    }

    // The trailer URL is stored encrypted, keyed by the title.
    public String getTrailerUrl() {
        // Passes the raw title field, not getTitle(), as the second argument, so a null title
        // reaches decrypt as null. Any exception is printed and turned into a null return, which
        // hasTrailer treats as no trailer.
        try {
            return AesCipher.decrypt(trailerUrl, title);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public boolean isMore() {
        return isMore;
    }

    public boolean hasDuration() {
        // Returns false only when duration is exactly the string 0; duration must be non-null,
        // since equals is called on it directly.
        return !getDuration().equals("0");
    }

    public int getReleaseYear() {
        return releaseYear;
    }

    // Decrypts the first movie link, falling back to the first play link.
    public String getMovieUrl() {
        // Only the first element of the chosen list is used, and an empty string is passed as the
        // second argument to decrypt. The result is also stored in movieUrl or playUrl,
        // overwriting any value set through setMovieUrl. When both lists are null or empty, their
        // contents are logged and null is returned; a decryption exception is printed and also
        // yields null.
        try {
            if (movieLinks != null && movieLinks.size() > 0) {
                movieUrl = AesCipher.decrypt(movieLinks.get(0).getPath(), "");
                return movieUrl;
            } else if (playLinks != null && playLinks.size() > 0) {
                playUrl = AesCipher.decrypt(playLinks.get(0).getPath(), "");
                return playUrl;
            } else {
                Logger.Companion.log("Both movie-links and play links are null" +
                        "\nmovie-links " + movieLinks +
                        " \nplay-links " + playLinks);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    public int getRentCount() {
        return rentCount;
    }

    public RentMediaEntity getRent() {
        return rent;
    }

    public void setRent(RentMediaEntity rent) {
        this.rent = rent;
    }

    public double getImdbScore() {
        return imdbScore;
    }

    public String getImdbLink() {
        return imdbLink;
    }

    public String getTitle() {
        // Never returns null: a null or empty title comes back as an empty string.
        if (title == null || title.isEmpty()) {
            return "";
        } else {
            return title;
        }
    }

    public int getId() {
        return id;
    }

    public String getSecondaryTitle() {
        return secondaryTitle;
    }

    public String getPoster() {
        return poster;
    }

    public String getCountryNameAr() {
        return countryNameAr;
    }

    public String getCountryNameEn() {
        return countryNameEn;
    }

    /**
     * Prefers the name in the current locale's language and falls back to the other one. For
     * example, with a non-Arabic locale, a null countryNameEn and a non-empty countryNameAr, the
     * Arabic name is returned. When both are null or empty the result is an empty string.
     */
    public String getCountry() {
        if (!LocaleHelper.Companion.isArabicLocale()) {
            if (countryNameEn != null && !countryNameEn.isEmpty()) {
                return countryNameEn;
            } else if (countryNameAr != null && !countryNameAr.isEmpty()) {
                return countryNameAr;
            }
        } else {
            if (countryNameAr != null && !countryNameAr.isEmpty()) {
                return countryNameAr;
            } else if (countryNameEn != null && !countryNameEn.isEmpty()) {
                return countryNameEn;
            }
        }
        return "";
    }

    public String getPlotAr() {
        return plotAr;
    }

    public String getPlotEn() {
        return plotEn;
    }

    public double getHottness() {
        return hottness;
    }

    public List<AdvertEntity> getScheduleAds() {
        return scheduleAds;
    }

    public int getIndex() {
        return index;
    }

    public boolean isHasImage() {
        return hasImage;
    }

    public boolean isFavorite() {
        return isFavorite;
    }

    public void setFavorite(boolean isFavorite) {
        this.isFavorite = isFavorite;
    }

    /**
     * Overwritten the next time getMovieUrl finds a non-empty movieLinks list, since that method
     * stores its decrypted result in this field.
     */
    public void setMovieUrl(String movieUrl) {
        this.movieUrl = movieUrl;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Also changes what getTrailerUrl passes to decrypt, since the title is its second argument.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    /**
     * Passing null or an empty list makes getMovieUrl fall back to playLinks.
     */
    public void setMovieLinks(List<MediaLinkEntity> movieLinks) {
        this.movieLinks = movieLinks;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public void setAudienceRating(String audienceRating) {
        this.audienceRating = audienceRating;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setLanguageAr(String languageAr) {
        this.languageAr = languageAr;
    }

    public void setReleaseYear(int releaseYear) {
        this.releaseYear = releaseYear;
    }

    public void setSecondaryTitle(String secondaryTitle) {
        this.secondaryTitle = secondaryTitle;
    }

    public void setPlotEn(String plotEn) {
        this.plotEn = plotEn;
    }

    public void setPlotAr(String plotAr) {
        this.plotAr = plotAr;
    }

    public void setPoster(String poster) {
        this.poster = poster;
    }

    public void setCountryNameAr(String countryNameAr) {
        this.countryNameAr = countryNameAr;
    }

    public void setCountryNameEn(String countryNameEn) {
        this.countryNameEn = countryNameEn;
    }

    /**
     * Stores the value as given; getTrailerUrl decrypts it on every read instead of here.
     */
    public void setTrailerUrl(String trailerUrl) {
        this.trailerUrl = trailerUrl;
    }

    public void setNew(boolean aNew) {
        isNew = aNew;
    }

    public void setHot(boolean hot) {
        isHot = hot;
    }

    public void setHottness(double hottness) {
        this.hottness = hottness;
    }

    public void setMediaCost(String mediaCost) {
        this.mediaCost = mediaCost;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setHasImage(boolean hasImage) {
        this.hasImage = hasImage;
    }

    public void setImdbLink(String imdbLink) {
        this.imdbLink = imdbLink;
    }

    public int getWatchCount() {
        return watchCount;
    }

    public double getImdbPopularity() {
        return imdbPopularity;
    }

    public void setScheduleAds(List<AdvertEntity> scheduleAds) {
        this.scheduleAds = scheduleAds;
    }

    public void setRentCount(int rentCount) {
        this.rentCount = rentCount;
    }

    public void setWatchCount(int watchCount) {
        this.watchCount = watchCount;
    }

    public void setAlreadyWatched(boolean alreadyWatched) {
        this.alreadyWatched = alreadyWatched;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setMore(boolean more) {
        isMore = more;
    }

    public void setImdbScore(double imdbScore) {
        this.imdbScore = imdbScore;
    }

    public void setImdbPopularity(double imdbPopularity) {
        this.imdbPopularity = imdbPopularity;
    }

    public void setSubtitles(List<SubtitleEntity> subtitles) {
        this.subtitles = subtitles;
    }

    public void setActivatedDate(String activatedDate) {
        this.activatedDate = activatedDate;
    }

    public void setActivatedDateRelative(String activatedDateRelative) {
        this.activatedDateRelative = activatedDateRelative;
    }

    public void setBeforStartVODAd(AdvertEntity beforStartVODAd) {
        this.beforStartVODAd = beforStartVODAd;
    }

    public void setFavoriteCount(int favoriteCount) {
        this.favoriteCount = favoriteCount;
    }

    public void setProtvScoreCount(int protvScoreCount) {
        this.protvScoreCount = protvScoreCount;
    }

    public void setProtvScore(double protvScore) {
        this.protvScore = protvScore;
    }

    public void setProtvTotalScore(double protvTotalScore) {
        this.protvTotalScore = protvTotalScore;
    }

    /**
     * Kept in its own field, separate from audienceRating; setting one does not change the other.
     */
    public void setAudienceRatingString(String audienceRatingString) {
        this.audienceRatingString = audienceRatingString;
    }

    public String getAudienceRatingString() {
        return audienceRatingString;
    }

    public String audienceRatingString;

}

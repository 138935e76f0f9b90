/*
 * Describes one series episode: its place in a season and series, scores and counters, pricing
 * with rent and rate details, text in two languages, subtitle and media-link lists, ad slots and
 * playback state. Most members are public fields with matching accessors. getEpisodeUrl is the one
 * method that derives a value: it takes the first entry of episodeLinks and passes its path
 * through AesCipher.decrypt to get the address to play. isPlaying and elapsedTime are written
 * through indicateAsPlaying and setElapsedTime rather than computed here.
 */
package com.bravovex.tv.launcher.entities.pojo;

import app.binding2.AesCipher;

import java.util.List;

public class EpisodeEntity {
    public int id;
    /**
     * Position of the episode, kept apart from id; seasonIndex, by contrast, is held as a String.
     */
    public int index;
    public int releaseYear;
    public int protvScoreCount;
    public int rentCount;
    /**
     * price is an int while mediaCost is a separate String; nothing here converts between the two.
     */
    public int price;
    /**
     * imdbScore, protvScore and protvTotalScore are doubles declared together, and each setter
     * takes a double.
     */
    public double imdbScore,protvScore,protvTotalScore;
    public int favoriteCount,watchCount;
    public double hottness;
    public int seriesId,seasonId;
    /**
     * Text fields declared on one line, each null until set; descrptionEn and descrptionAr keep
     * that spelling in their getters and setters, so code binding to them must use it too.
     */
    public String title,duration,audienceRating,descrptionEn,descrptionAr,poster,tags,mediaCost,language,languageAr,activatedDateRelative,activatedDate,seasonTitle,seasonIndex,seriesTitle;
    /**
     * Flags default to false; isNew, isHot and isFavorite are written with setNew, setHot and
     * setFavorite, while their getters keep the is prefix.
     */
    public boolean isNew,isHot,isFavorite,alreadyWatched;
    public RentMediaEntity rent;
    public RateMediaEntity rate;
    public boolean hasImage;
    /**
     * A single ad held apart from the scheduleAds list; either may be null.
     */
    public AdvertEntity beforStartVODAd;
    public List<SubtitleEntity> subtitles;
    /**
     * Ordered list of links; getEpisodeUrl reads only the first entry and ignores the rest.
     */
    public List<MediaLinkEntity> episodeLinks;
    /**
     * Starts false and changes only through indicateAsPlaying or the public field; toString leaves
     * it out, as it also leaves out isHot, elapsedTime, scheduleAds and beforStartVODAd.
     */
    public boolean isPlaying=false;
    public int elapsedTime;
    public List<AdvertEntity> scheduleAds;

    public String getActivatedDate() {
        return activatedDate;
    }

    public String getActivatedDateRelative() {
        return activatedDateRelative;
    }

    public String getAudienceRating() {
        return audienceRating;
    }

    public AdvertEntity getBeforStartVODAd() {
        return beforStartVODAd;
    }

    public String getDescrptionAr() {
        return descrptionAr;
    }

    public String getDescrptionEn() {
        return descrptionEn;
    }

    public String getDuration() {
        return duration;
    }

    public int getElapsedTime() {
        return elapsedTime;
    }

    public List<MediaLinkEntity> getEpisodeLinks() {
        return episodeLinks;
    }

    /**
     * Returns the decrypted path of the first link, or null when any step fails: a null or empty
     * episodeLinks, a null first element or a decrypt error all end in the catch block. Callers
     * must therefore handle a null result rather than an exception.
     */
    public String getEpisodeUrl(){
        try {
            // Prints the raw path to standard output before decrypting; with a null or empty list,
            // this line throws first, and the catch below still handles it.
            System.out.println(". .. . episodeLinks.get(0).getPath()    " + episodeLinks.get(0).getPath());
            String episodees = episodeLinks.get(0).getPath();
            // Decrypts the stored path with AesCipher; any exception it throws is caught below and
            // turned into a null result.
            episodees = AesCipher.decrypt(episodees,"");
            System.out.println(". .. . episodees    " + episodees);
            return episodees;
        } catch (Exception e) {
            // Prints the stack trace and returns null instead of rethrowing.
            e.printStackTrace();
            return null;
        }
    }

    public int getFavoriteCount() {
        return favoriteCount;
    }

    public double getHottness() {
        return hottness;
    }

    public int getId() {
        return id;
    }

    public double getImdbScore() {
        return imdbScore;
    }

    public int getIndex() {
        return index;
    }

    public String getLanguage() {
        return language;
    }

    public String getLanguageAr() {
        return languageAr;
    }

    public String getMediaCost() {
        return mediaCost;
    }

    public String getPoster() {
        return poster;
    }

    public int getPrice() {
        return price;
    }

    public double getProtvScore() {
        return protvScore;
    }

    public int getProtvScoreCount() {
        return protvScoreCount;
    }

    public double getProtvTotalScore() {
        return protvTotalScore;
    }

    public RateMediaEntity getRate() {
        return rate;
    }

    public int getReleaseYear() {
        return releaseYear;
    }

    public RentMediaEntity getRent() {
        return rent;
    }

    public int getRentCount() {
        return rentCount;
    }

    public List<AdvertEntity> getScheduleAds() {
        return scheduleAds;
    }

    public int getSeasonId() {
        return seasonId;
    }

    public String getSeasonIndex() {
        return seasonIndex;
    }

    public String getSeasonTitle() {
        return seasonTitle;
    }

    public int getSeriesId() {
        return seriesId;
    }

    public String getSeriesTitle() {
        return seriesTitle;
    }

    public List<SubtitleEntity> getSubtitles() {
        return subtitles;
    }

    public String getTags() {
        return tags;
    }

    public String getTitle() {
        return title;
    }

    public int getWatchCount() {
        return watchCount;
    }

    /**
     * The only method that writes isPlaying, and isPlaying() reads it back; there is no
     * setPlaying, so the flag changes here or through the field.
     */
    public void indicateAsPlaying(boolean _value){
        isPlaying=_value;
    }

    public boolean isAlreadyWatched() {
        return alreadyWatched;
    }

    public boolean isFavorite() {
        return isFavorite;
    }

    public boolean isHasImage() {
        return hasImage;
    }

    public boolean isHot() {
        return isHot;
    }

    public boolean isNew() {
        return isNew;
    }

    public boolean isPlaying() {
        return isPlaying;
    }

    public void setActivatedDate(String activatedDate) {
        this.activatedDate = activatedDate;
    }

    public void setActivatedDateRelative(String activatedDateRelative) {
        this.activatedDateRelative = activatedDateRelative;
    }

    public void setAlreadyWatched(boolean alreadyWatched) {
        this.alreadyWatched = alreadyWatched;
    }

    public void setAudienceRating(String audienceRating) {
        this.audienceRating = audienceRating;
    }

    public void setBeforStartVODAd(AdvertEntity beforStartVODAd) {
        this.beforStartVODAd = beforStartVODAd;
    }

    public void setDescrptionAr(String descrptionAr) {
        this.descrptionAr = descrptionAr;
    }

    public void setDescrptionEn(String descrptionEn) {
        this.descrptionEn = descrptionEn;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    /**
     * Stores the value as given, with no range check, so zero or negative positions are kept.
     */
    public void setElapsedTime(int elapsedTime) {
        this.elapsedTime = elapsedTime;
    }

    /**
     * Stores the list reference; getEpisodeUrl reads entry 0 of whatever list is set here.
     */
    public void setEpisodeLinks(List<MediaLinkEntity> episodeLinks) {
        this.episodeLinks = episodeLinks;
    }

    public void setFavorite(boolean favorite) {
        isFavorite = favorite;
    }

    public void setFavoriteCount(int favoriteCount) {
        this.favoriteCount = favoriteCount;
    }

    public void setHasImage(boolean hasImage) {
        this.hasImage = hasImage;
    }

    public void setHot(boolean hot) {
        isHot = hot;
    }

    /**
     * Takes an int and widens it into the double field, e.g. 7 becomes 7.0; a fractional value can
     * be stored only through the public field.
     */
    public void setHottness(int hottness) {
        this.hottness = hottness;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImdbScore(double imdbScore) {
        this.imdbScore = imdbScore;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setLanguageAr(String languageAr) {
        this.languageAr = languageAr;
    }

    public void setMediaCost(String mediaCost) {
        this.mediaCost = mediaCost;
    }

    public void setNew(boolean aNew) {
        isNew = aNew;
    }

    public void setPoster(String poster) {
        this.poster = poster;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setProtvScore(double protvScore) {
        this.protvScore = protvScore;
    }

    public void setProtvScoreCount(int protvScoreCount) {
        this.protvScoreCount = protvScoreCount;
    }

    public void setProtvTotalScore(double protvTotalScore) {
        this.protvTotalScore = protvTotalScore;
    }

    public void setRate(RateMediaEntity rate) {
        this.rate = rate;
    }

    public void setReleaseYear(int releaseYear) {
        this.releaseYear = releaseYear;
    }

    public void setRent(RentMediaEntity rent) {
        this.rent = rent;
    }

    public void setRentCount(int rentCount) {
        this.rentCount = rentCount;
    }

    /**
     * Keeps the reference passed in, so later changes to that list show through getScheduleAds.
     */
    public void setScheduleAds(List<AdvertEntity> scheduleAds) {
        this.scheduleAds = scheduleAds;
    }

    public void setSeasonId(int seasonId) {
        this.seasonId = seasonId;
    }

    public void setSeasonIndex(String seasonIndex) {
        this.seasonIndex = seasonIndex;
    }

    public void setSeasonTitle(String seasonTitle) {
        this.seasonTitle = seasonTitle;
    }

    public void setSeriesId(int seriesId) {
        this.seriesId = seriesId;
    }

    public void setSeriesTitle(String seriesTitle) {
        this.seriesTitle = seriesTitle;
    }

    public void setSubtitles(List<SubtitleEntity> subtitles) {
        this.subtitles = subtitles;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setWatchCount(int watchCount) {
        this.watchCount = watchCount;
    }

    @Override
    public String toString() {
        // Builds a one-line dump for logging; rent, rate, subtitles and episodeLinks print through
        // their own toString, and any null reference prints as "null".
        return "EpisodeEntity{" +
                "id=" + id +
                ", index=" + index +
                ", releaseYear=" + releaseYear +
                ", protvScoreCount=" + protvScoreCount +
                ", rentCount=" + rentCount +
                ", price=" + price +
                ", imdbScore=" + imdbScore +
                ", protvScore=" + protvScore +
                ", protvTotalScore=" + protvTotalScore +
                ", favoriteCount=" + favoriteCount +
                ", watchCount=" + watchCount +
                ", hottness=" + hottness +
                ", seriesId=" + seriesId +
                ", seasonId=" + seasonId +
                ", title='" + title + '\'' +
                ", duration='" + duration + '\'' +
                ", audienceRating='" + audienceRating + '\'' +
                ", descrptionEn='" + descrptionEn + '\'' +
                ", descrptionAr='" + descrptionAr + '\'' +
                ", poster='" + poster + '\'' +
                ", tags='" + tags + '\'' +
                ", mediaCost='" + mediaCost + '\'' +
                ", language='" + language + '\'' +
                ", languageAr='" + languageAr + '\'' +
                ", activatedDateRelative='" + activatedDateRelative + '\'' +
                ", activatedDate='" + activatedDate + '\'' +
                ", seasonTitle='" + seasonTitle + '\'' +
                ", seasonIndex='" + seasonIndex + '\'' +
                ", seriesTitle='" + seriesTitle + '\'' +
                ", hasImage=" + hasImage +
                ", isNew=" + isNew +
                ", isFavorite=" + isFavorite +
                ", alreadyWatched=" + alreadyWatched +
                ", rent=" + rent +
                ", rate=" + rate +
                ", subtitles=" + subtitles +
                ", episodeLinks=" + episodeLinks +

                '}';
    }
}

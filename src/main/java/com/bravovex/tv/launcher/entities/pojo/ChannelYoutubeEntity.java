/*
 * Holds one video channel's profile as public fields with getters and setters: identity, poster,
 * two-language descriptions, a subscription flag, counters and activation dates. getData fills
 * only id, name and poster from a YoutubeEntity and leaves every other field at its current value.
 * The subscriber and view counts are read through getters that prefer a preformatted abbreviated
 * string and fall back to the raw number.
 */
package com.bravovex.tv.launcher.entities.pojo;

public class ChannelYoutubeEntity {
    public int id;
    public String name;
    public String poster;
    public String descriptionAr;
    public String descriptionEn;
    public boolean subscribed;
    /**
     * Raw subscriber count, shown only when subscribeCountAbbr is null or empty; that abbreviation
     * has no setter here, so it can be written only through its public field.
     */
    public int subscribeCount;
    public String subscribeCountAbbr;
    /**
     * A long, unlike the other counters, so totals above Integer.MAX_VALUE fit; setWatchCount
     * takes a long to match.
     */
    public long watchCount;
    public String watchCountAbbr;
    public int playlistCount;
    public int videoCount;
    public int likeCount;
    public int dislikeCount;
    public String activatedDate;
    public String activatedDateRelative;

    public String getActivatedDate() {
        return activatedDate;
    }

    public String getActivatedDateRelative() {
        return activatedDateRelative;
    }

    /**
     * Copies only the channel id, name and poster from the video; counts, descriptions, dates and
     * the subscribed flag keep whatever they held before.
     */
    public void getData(YoutubeEntity youtubeEntity){
        id      = youtubeEntity.getChannelId();
        name    = youtubeEntity.getChannelName();
        poster  = youtubeEntity.getChannelPoster();
    }

    public String getDescriptionAr() {
        return descriptionAr;
    }

    public String getDescriptionEn() {
        return descriptionEn;
    }

    public int getDislikeCount() {
        return dislikeCount;
    }

    public int getId() {
        return id;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public String getName() {
        return name;
    }

    public int getPlaylistCount() {
        return playlistCount;
    }

    public String getPoster() {
        return poster;
    }

    /**
     * Returns a String, not the int field: the abbreviation when it is non-null and non-empty,
     * otherwise the number as text, e.g. abbr "1.2K" gives "1.2K", while abbr "" with count 1200
     * gives "1200".
     */
    public String getSubscribeCount() {
        if(subscribeCountAbbr != null && !subscribeCountAbbr.isEmpty()){
            return subscribeCountAbbr;
        }else{
            return subscribeCount + "";
        }
    }

    public int getVideoCount() {
        return videoCount;
    }

    /**
     * Same fallback as getSubscribeCount, applied to the long count; with watchCountAbbr null and
     * watchCount 3000000000 it returns "3000000000".
     */
    public String getWatchCount() {
        if(watchCountAbbr != null && !watchCountAbbr.isEmpty()){
            return watchCountAbbr;
        }else{
            return watchCount + "";
        }
    }

    public String getWatchCountAbbr() {
        return watchCountAbbr;
    }

    public boolean isSubscribed() {
        return subscribed;
    }

    public void setActivatedDate(String activatedDate) {
        this.activatedDate = activatedDate;
    }

    public void setActivatedDateRelative(String activatedDateRelative) {
        this.activatedDateRelative = activatedDateRelative;
    }

    public void setDescriptionAr(String descriptionAr) {
        this.descriptionAr = descriptionAr;
    }

    public void setDescriptionEn(String descriptionEn) {
        this.descriptionEn = descriptionEn;
    }

    public void setDislikeCount(int dislikeCount) {
        this.dislikeCount = dislikeCount;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPlaylistCount(int playlistCount) {
        this.playlistCount = playlistCount;
    }

    public void setPoster(String poster) {
        this.poster = poster;
    }

    /**
     * Sets only the raw number; getSubscribeCount still returns subscribeCountAbbr whenever that
     * field holds a non-empty string.
     */
    public void setSubscribeCount(int subscribeCount) {
        this.subscribeCount = subscribeCount;
    }

    public void setSubscribed(boolean subscribed) {
        this.subscribed = subscribed;
    }

    public void setVideoCount(int videoCount) {
        this.videoCount = videoCount;
    }

    public void setWatchCount(long watchCount) {
        this.watchCount = watchCount;
    }

    public void setWatchCountAbbr(String watchCountAbbr) {
        this.watchCountAbbr = watchCountAbbr;
    }
}

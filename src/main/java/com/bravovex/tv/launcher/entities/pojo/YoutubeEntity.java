/*
 * Holds one video entry with its channel, playlist, counts, dates and user flags, and decrypts its
 * stream links when they are read. getHttpURL decrypts httpURL with the title as the second
 * argument. getRtspURL decrypts the same httpURL with the stored rtspURL as the second argument.
 * Each result therefore depends on two fields being set. Both print the stack trace and return an
 * empty string when decryption throws. liked, hasImage, watchLater and watched are boxed Booleans
 * that stay null until set.
 */
package com.bravovex.tv.launcher.entities.pojo;

import com.google.gson.annotations.SerializedName;

import app.binding2.AesCipher;

public class YoutubeEntity {
    public int id;
    /**
     * SerializedName maps the JSON key "index" onto indexServer, so the Java name can change but
     * the key cannot. indexLocal below is a separate counter that starts at 0.
     */
    @SerializedName(value = "index")
    public int indexServer;
    public boolean isPlay = false;
    public int indexLocal = 0;
    public String title;
    public String tags;
    public String youtubeLink;
    public String poster;
    public String duration;
    /**
     * Not decrypted itself; getRtspURL passes it as the second argument when decrypting httpURL.
     */
    public String rtspURL;
    /**
     * Boxed, so an unset value stays null. The getters for these four flags return it as is, and
     * unboxing a null in a condition throws NullPointerException.
     */
    public Boolean liked;
    public Boolean hasImage;
    public Boolean watchLater;
    public Boolean watched;
    public String releaseDate;
    public int channelId;
    public String channelName;
    public String channelPoster;
    public int playlistId;
    public String playlistTitle;
    public int playlistItemsCount;
    /**
     * Both getHttpURL and getRtspURL decrypt this field, so it must be set for either link to
     * resolve.
     */
    public String httpURL;
    public int likeCount;
    public int dislikeCount;
    /**
     * watchCount is a long while likeCount and dislikeCount are int. watchCountAbbr is a separate
     * string that this class never derives from watchCount.
     */
    public long watchCount;
    public String watchCountAbbr;

    public String activatedDate;
    public String activatedDateRelative;

    public int getPlaylistItemsCount() {
        return playlistItemsCount;
    }



    public Boolean getLiked() {
        return liked;
    }

    public Boolean getWatchLater() {
        return watchLater;
    }

    public Boolean getWatched() {
        return watched;
    }

    public int getId() {
        return id;
    }

    public int getIndexServer() {
        return indexServer;
    }

    public String getTitle() {
        return title;
    }

    public String getYoutubeLink() {
        return youtubeLink;
    }

    public String getPoster() {
        return poster;
    }

    /**
     * Decrypts httpURL, not rtspURL, passing rtspURL as the second argument, so the result depends
     * on both fields. A thrown exception is printed and "" returned.
     */
    public String getRtspURL() {
        try {
            return AesCipher.decrypt(httpURL, rtspURL);

        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public String getReleaseDate() {
        return releaseDate;
    }

    public String getDuration() {
        return duration;
    }

    public int getPlaylistId() {
        return playlistId;
    }

    public String getPlaylistTitle() {
        return playlistTitle;
    }

    /**
     * Decrypts httpURL with title as the second argument, so setting the title later changes this
     * result. A thrown exception is printed and "" returned.
     */
    public String getHttpURL() {
        try {
            return AesCipher.decrypt(httpURL, title);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }


    public String getChannelName() {
        return channelName;
    }

    public String getChannelPoster() {
        return channelPoster;
    }

    public int getIndexLocal() {
        return indexLocal;
    }

    public void setIndexLocal(int indexLocal) {
        this.indexLocal = indexLocal;
    }

    public long getWatchCount() {
        return watchCount;
    }

    public int getChannelId() {
        return channelId;
    }

    public int getLikeCount() {
        return likeCount;
    }



    /**
     * Returns the same boxed liked value as getLiked, null included.
     */
    public Boolean isLiked() {
        return liked;
    }


    public String getWatchCountAbbr() {
        return watchCountAbbr;
    }

    public int getDislikeCount() {
        return dislikeCount;
    }

    /**
     * isPlay is a primitive that starts false, so unlike the boxed flags it never reads as null.
     */
    public boolean isPlay() {
        return isPlay;
    }

    public void setPoster(String poster) {
        this.poster = poster;
    }

    public void setRtspURL(String rtspURL) {
        this.rtspURL = rtspURL;
    }



    public void setHttpURL(String httpURL) {
        this.httpURL = httpURL;
    }


    public void setPlay(boolean play) {
        isPlay = play;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIndexServer(int indexServer) {
        this.indexServer = indexServer;
    }

    /**
     * Title feeds getHttpURL's decryption, so changing it changes that link.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public Boolean getHasImage() {
        return hasImage;
    }

    public void setHasImage(Boolean hasImage) {
        this.hasImage = hasImage;
    }

    public String getTags() {
        return tags;
    }

    public void setYoutubeLink(String youtubeLink) {
        this.youtubeLink = youtubeLink;
    }


    public String getActivatedDate() {
        return activatedDate;
    }

    public String getActivatedDateRelative() {
        return activatedDateRelative;
    }

    public Boolean isWatchLater() {
        return watchLater;
    }

    public Boolean isWatched() {
        return watched;
    }

    public Boolean isHasImage() {
        return hasImage;
    }




    public void setChannelPoster(String channelPoster) {
        this.channelPoster = channelPoster;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public void setLiked(Boolean liked) {
        this.liked = liked;
    }

    public void setPlaylistId(int playlistId) {
        this.playlistId = playlistId;
    }

    public void setPlaylistItemsCount(int playlistItemsCount) {
        this.playlistItemsCount = playlistItemsCount;
    }

    public void setPlaylistTitle(String playlistTitle) {
        this.playlistTitle = playlistTitle;
    }

    public void setWatchCount(long watchCount) {
        this.watchCount = watchCount;
    }

    public void setWatchLater(Boolean watchLater) {
        this.watchLater = watchLater;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public void setWatched(Boolean watched) {
        this.watched = watched;
    }

    public void setActivatedDate(String activatedDate) {
        this.activatedDate = activatedDate;
    }

    public void setActivatedDateRelative(String activatedDateRelative) {
        this.activatedDateRelative = activatedDateRelative;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public void setReleaseDate(String releaseDate) {
        this.releaseDate = releaseDate;
    }

    public void setChannelId(int channelId) {
        this.channelId = channelId;
    }

    public void setWatchCountAbbr(String watchCountAbbr) {
        this.watchCountAbbr = watchCountAbbr;
    }

    public void setDislikeCount(int dislikeCount) {
        this.dislikeCount = dislikeCount;
    }
}

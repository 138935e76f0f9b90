/*
 * Groups three lists of YoutubeEntity, under mostLiked, mostWatched and recentlyAdded, and one
 * list of ChannelYoutubeEntity. Each list is stored and returned by reference, so a caller that
 * changes a returned list changes it here too. Any list left unset is null.
 */
package com.bravovex.tv.launcher.entities.pojo;

import java.util.List;

public class YoutubeHome {

    public List<YoutubeEntity> mostLiked;

    public List<YoutubeEntity> mostWatched;

    public List<YoutubeEntity> recentlyAdded;

    /**
     * Holds ChannelYoutubeEntity items, unlike the other three lists, which hold YoutubeEntity.
     */
    public List<ChannelYoutubeEntity> mostWatchedChannels;

    public List<YoutubeEntity> getMostLiked() {
        return mostLiked;
    }

    public List<YoutubeEntity> getMostWatched() {
        return mostWatched;
    }

    public List<YoutubeEntity> getRecentlyAdded() {
        return recentlyAdded;
    }

    public List<ChannelYoutubeEntity> getMostWatchedChannels() {
        return mostWatchedChannels;
    }

    public void setMostLiked(List<YoutubeEntity> mostLiked) {
        this.mostLiked = mostLiked;
    }

    public void setMostWatched(List<YoutubeEntity> mostWatched) {
        this.mostWatched = mostWatched;
    }

    public void setRecentlyAdded(List<YoutubeEntity> recentlyAdded) {
        this.recentlyAdded = recentlyAdded;
    }

    public void setMostWatchedChannels(List<ChannelYoutubeEntity> mostWatchedChannels) {
        this.mostWatchedChannels = mostWatchedChannels;
    }
}

package com.bravovex.tv.launcher.entities.pojo;

import java.util.List;

/**
 * Groups a playlist's channel details, its item list, a stored item count and a list of poster
 * strings. Getters hand back the stored lists directly, so edits through them change this object.
 */
public class PlaylistYoutubeEntity {
    public int channelId;
    public String channelName;
    public String channelPoster;
    public int id;
    public List<YoutubeEntity> items;
    /**
     * itemsCount is stored separately from items and is never recomputed from items.size(), so the
     * two can differ; for example, a count of 25 can arrive with only 10 items.
     */
    public int itemsCount;
    /**
     * posters is null until set, so callers must check it before iterating.
     */
    public List<String> posters;
    public String title;

    public int getChannelId() {
        return channelId;
    }

    public String getChannelName() {
        return channelName;
    }

    public String getChannelPoster() {
        return channelPoster;
    }

    public int getId() {
        return id;
    }

    public List<YoutubeEntity> getItems() {
        return items;
    }

    public int getItemsCount() {
        return itemsCount;
    }

    public List<String> getPosters() {
        return posters;
    }

    public String getTitle() {
        return title;
    }

    public void setChannelId(int channelId) {
        this.channelId = channelId;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public void setChannelPoster(String channelPoster) {
        this.channelPoster = channelPoster;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setItems(List<YoutubeEntity> items) {
        this.items = items;
    }

    public void setItemsCount(int itemsCount) {
        this.itemsCount = itemsCount;
    }

    public void setPosters(List<String> posters) {
        this.posters = posters;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}

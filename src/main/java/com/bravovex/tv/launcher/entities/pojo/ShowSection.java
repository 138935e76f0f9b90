/*
 * Groups a show page's three lists: history holds episodes, while hot and recentlyAdded hold
 * series. Getters return the stored lists directly, and each list stays null until set.
 */
package com.bravovex.tv.launcher.entities.pojo;

import java.util.List;

public class ShowSection {
    public List<EpisodeEntity> history;
    public List<SeriesEntity> hot;
    public List<SeriesEntity> recentlyAdded;

    /**
     * The element type here is EpisodeEntity, not SeriesEntity, so history items carry episode
     * fields rather than series fields.
     */
    public List<EpisodeEntity> getHistory() {
        return history;
    }

    public List<SeriesEntity> getHot() {
        return hot;
    }

    public List<SeriesEntity> getRecentlyAdded() {
        return recentlyAdded;
    }

    public void setHistory(List<EpisodeEntity> history) {
        this.history = history;
    }

    public void setHot(List<SeriesEntity> hot) {
        this.hot = hot;
    }

    public void setRecentlyAdded(List<SeriesEntity> recentlyAdded) {
        this.recentlyAdded = recentlyAdded;
    }
}

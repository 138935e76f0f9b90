/*
 * Groups three MovieEntity lists, hot, history and recently added, with getters and setters. None
 * has a default, so each list is null until its setter is called.
 */
package com.bravovex.tv.launcher.entities.pojo;

import java.util.List;

public class MovieSection {
    public List<MovieEntity> hot;
    public List<MovieEntity> history;
    public List<MovieEntity> recentlyAdded;

    public List<MovieEntity> getHistory() {
        return history;
    }

    public List<MovieEntity> getHot() {
        return hot;
    }

    public List<MovieEntity> getRecentlyAdded() {
        return recentlyAdded;
    }

    public void setHistory(List<MovieEntity> history) {
        this.history = history;
    }

    public void setHot(List<MovieEntity> hot) {
        this.hot = hot;
    }

    public void setRecentlyAdded(List<MovieEntity> recentlyAdded) {
        this.recentlyAdded = recentlyAdded;
    }
}

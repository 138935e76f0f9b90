/*
 * Holds three song lists, history, hot and recentlyAdded, in public fields with plain getters and
 * setters. Each getter returns the stored list itself, so changes made through it reach this
 * object, and every list stays null until it is set.
 */
package com.bravovex.tv.launcher.entities.pojo;

import java.util.List;

/**
 * Callers should check each list for null before iterating, because nothing here initialises them.
 */
public class MusicSection {
    public List<SongEntity> history;
    public List<SongEntity> hot;
    public List<SongEntity> recentlyAdded;

    public List<SongEntity> getHistory() {
        return history;
    }

    public List<SongEntity> getHot() {
        return hot;
    }

    public List<SongEntity> getRecentlyAdded() {
        return recentlyAdded;
    }

    public void setHistory(List<SongEntity> history) {
        this.history = history;
    }

    public void setHot(List<SongEntity> hot) {
        this.hot = hot;
    }

    public void setRecentlyAdded(List<SongEntity> recentlyAdded) {
        this.recentlyAdded = recentlyAdded;
    }
}

/*
 * Pairs a media id with a history type, both kept as strings; the constructor takes the type first
 * and the id second, the reverse of the field order.
 */
package com.bravovex.tv.launcher.entities.models;

public class HistoryMediaModel {
    public String mediaId;
    public String historyType;

    public HistoryMediaModel(String historyType, String mediaId) {
        this.historyType = historyType;
        this.mediaId = mediaId;
    }

    public String getHistoryType() {
        return historyType;
    }

    public String getMediaId() {
        return mediaId;
    }

    public void setHistoryType(String historyType) {
        this.historyType = historyType;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }
}

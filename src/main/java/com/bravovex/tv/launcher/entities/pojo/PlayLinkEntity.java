/*
 * Describes one play link of a media item, with its creation date, device type, quality, status
 * and two path strings. Every getter returns the stored value as is, and every setter replaces it
 * without checks.
 */
package com.bravovex.tv.launcher.entities.pojo;

import java.util.Date;

public class PlayLinkEntity {
    /**
     * getCreatedDate returns this Date object itself, and Date is mutable, so changing the
     * returned value also changes this entity.
     */
    public Date createdDate;
    public String deviceType;
    public int id;
    /**
     * path and pathRTSP are independent fields; either can be null while the other holds a value,
     * so callers choosing between them must check both.
     */
    public String path;
    public String pathRTSP;
    public String quality;
    public String status;
    public String userNotes;

    public Date getCreatedDate() {
        return createdDate;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public int getId() {
        return id;
    }

    public String getPath() {
        return path;
    }

    public String getPathRTSP() {
        return pathRTSP;
    }

    public String getQuality() {
        return quality;
    }

    public String getStatus() {
        return status;
    }

    public String getUserNotes() {
        return userNotes;
    }

    public void setCreatedDate(Date createdDate) {
        this.createdDate = createdDate;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setPathRTSP(String pathRTSP) {
        this.pathRTSP = pathRTSP;
    }

    public void setQuality(String quality) {
        this.quality = quality;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUserNotes(String userNotes) {
        this.userNotes = userNotes;
    }
}

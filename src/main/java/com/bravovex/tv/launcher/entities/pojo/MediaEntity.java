/*
 * Pairs a SongEntity, held in media, with customer and application-user identifiers, an integer
 * watch type and an integer elapsed time. Every field is public and has a plain getter and setter,
 * with no validation or derived values.
 */
package com.bravovex.tv.launcher.entities.pojo;

public class MediaEntity {

    public int id;
    public String applicationUserId;
    public String customerId;
    public String customerName;
    /**
     * Plain int with no mapping to named values in this class, so callers must agree on what each
     * number means.
     */
    public int watchType;

    public int elapsedTime;

    public String getApplicationUserId() {
        return applicationUserId;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public int getElapsedTime() {
        return elapsedTime;
    }

    public int getId() {
        return id;
    }

    public SongEntity getMedia() {
        return media;
    }

    public int getWatchType() {
        return watchType;
    }

    /**
     * Null until setMedia is called; getMedia returns it unchanged.
     */
    public SongEntity media;

    public void setApplicationUserId(String applicationUserId) {
        this.applicationUserId = applicationUserId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setElapsedTime(int elapsedTime) {
        this.elapsedTime = elapsedTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMedia(SongEntity media) {
        this.media = media;
    }

    public void setWatchType(int watchType) {
        this.watchType = watchType;
    }
}

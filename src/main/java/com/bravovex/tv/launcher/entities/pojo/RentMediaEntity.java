/*
 * Stores a rent record: its id, the media id, start and end dates as strings, and a list of media
 * links. toString prints all five fields.
 */
package com.bravovex.tv.launcher.entities.pojo;

import java.util.List;

public class RentMediaEntity {
    public int id, mediaId;
    /**
     * The dates stay raw Strings, so nothing here parses them or checks that startDate comes
     * before endDate.
     */
    public String startDate, endDate;
    public List<MediaLinkEntity> links;

    public String getEndDate() {
        return endDate;
    }

    public int getId() {
        return id;
    }

    public List<MediaLinkEntity> getLinks() {
        return links;
    }

    public int getMediaId() {
        return mediaId;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLinks(List<MediaLinkEntity> links) {
        this.links = links;
    }

    public void setMediaId(int mediaId) {
        this.mediaId = mediaId;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    /**
     * Quotes the two date strings; links is appended through string concatenation, which prints
     * null for a missing list and otherwise uses the list's own toString of each link.
     */
    @Override
    public String toString() {
        return "RentMediaEntity{" +
                "id=" + id +
                ", mediaId=" + mediaId +
                ", startDate='" + startDate + '\'' +
                ", endDate='" + endDate + '\'' +
                ", links=" + links +
                '}';
    }
}

/*
 * Carries one programme-guide entry: its timing strings, title, cast and description, plus the id,
 * logo, two-language titles and fixed number of the channel it airs on. Fields are public and
 * mirrored by getters and setters, and times, day and duration stay as unparsed strings. Only the
 * English channel-title getter alters what it returns.
 */
package com.bravovex.tv.launcher.entities.pojo;

public class EPGEntity {
    /**
     * startTime and showTime are separate, unparsed strings; nothing here checks, converts or
     * compares them.
     */
    public String startTime;
    public String showTime;
    public String day;
    public String title;
    /**
     * channelId and channelFixedNumber are two separate integers for the same channel; both
     * default to 0 when never set.
     */
    public int channelId;
    public int id;
    public String actors;
    public String description;
    public String channelLogo;
    public String channelTitleAr;
    public String channelTitleEn;
    public String info;
    public String duration;
    public int channelFixedNumber;

    public EPGEntity() {
    }

    public String getActors() {
        return actors;
    }

    public int getChannelFixedNumber() {
        return channelFixedNumber;
    }

    public int getChannelId() {
        return channelId;
    }

    public String getChannelLogo() {
        return channelLogo;
    }

    public String getChannelTitleAr() {
        return channelTitleAr;
    }

    /**
     * Substitutes the literal "unknown" only for null; an empty string is returned as is, and
     * getChannelTitleAr has no such fallback.
     */
    public String getChannelTitleEn(){
        return channelTitleEn==null? "unknown":channelTitleEn;
    }

    public String getDay() {
        return day;
    }

    public String getDescription() {
        return description;
    }

    public String getDuration() {
        return duration;
    }

    public int getId() {
        return id;
    }

    public String getInfo() {
        return info;
    }

    public String getShowTime() {
        return showTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getTitle() {
        return title;
    }

    public void setActors(String actors) {
        this.actors = actors;
    }

    public void setChannelFixedNumber(int channelFixedNumber) {
        this.channelFixedNumber = channelFixedNumber;
    }

    public void setChannelId(int channelId) {
        this.channelId = channelId;
    }

    public void setChannelLogo(String channelLogo) {
        this.channelLogo = channelLogo;
    }

    public void setChannelTitleAr(String channelTitleAr) {
        this.channelTitleAr = channelTitleAr;
    }

    public void setChannelTitleEn(String channelTitleEn) {
        this.channelTitleEn = channelTitleEn;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setShowTime(String showTime) {
        this.showTime = showTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}

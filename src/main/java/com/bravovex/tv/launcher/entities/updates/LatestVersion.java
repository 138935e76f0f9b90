/*
 * Describes one published app release: id, version string, two app links, device type, user notes,
 * status, a change log and a minimum flag. Every field is a reference type, so any of them can be
 * null when unset, and each has a plain getter and setter.
 */
package com.bravovex.tv.launcher.entities.updates;

public class LatestVersion {

    public Integer id;
    /**
     * Declared as Object so it can hold a value of any shape, and callers must check its runtime
     * type before casting.
     */
    public Object changeLog;
    public String version;
    public String appLink1;
    public String appLink2;
    public String deviceType;
    public String userNotes;
    public String status;
    /**
     * A Boolean rather than boolean, so unboxing it in a condition while it is null throws
     * NullPointerException.
     */
    public Boolean minimum;


    public String getAppLink1() {
        return appLink1;
    }

    public String getAppLink2() {
        return appLink2;
    }

    public Object getChangeLog() {
        return changeLog;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public Integer getId() {
        return id;
    }

    /**
     * Returns the boxed value as stored, including null.
     */
    public Boolean getMinimum() {
        return minimum;
    }

    public String getStatus() {
        return status;
    }

    public String getUserNotes() {
        return userNotes;
    }

    public String getVersion() {
        return version;
    }


    public void setAppLink1(String appLink1) {
        this.appLink1 = appLink1;
    }

    public void setAppLink2(String appLink2) {
        this.appLink2 = appLink2;
    }

    public void setChangeLog(Object changeLog) {
        this.changeLog = changeLog;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setMinimum(Boolean minimum) {
        this.minimum = minimum;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUserNotes(String userNotes) {
        this.userNotes = userNotes;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}

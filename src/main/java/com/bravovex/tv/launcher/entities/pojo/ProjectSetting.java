/*
 * Holds a project's ID, a version name and two version numbers. The strings start empty, while the
 * numbers are Integer objects that stay null until set.
 */
package com.bravovex.tv.launcher.entities.pojo;

public class ProjectSetting {
    public String ID = "";
    public String VersionName = "";
    /**
     * Because these are boxed Integers, assigning a getter result to an int while the field is
     * still null throws NullPointerException.
     */
    public Integer VersionNumber;
    public Integer MinimumNumber;

    public String getID() {
        return ID;
    }

    public Integer getMinimumNumber() {
        return MinimumNumber;
    }

    public String getVersionName() {
        return VersionName;
    }

    public Integer getVersionNumber() {
        return VersionNumber;
    }

    /**
     * Setters store their argument unchanged, so setID(null) replaces the empty-string default
     * with null.
     */
    public void setID(String ID) {
        this.ID = ID;
    }

    public void setMinimumNumber(Integer minimumNumber) {
        MinimumNumber = minimumNumber;
    }

    public void setVersionName(String versionName) {
        VersionName = versionName;
    }

    public void setVersionNumber(Integer versionNumber) {
        VersionNumber = versionNumber;
    }
}

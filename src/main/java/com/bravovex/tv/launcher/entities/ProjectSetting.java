/*
 * Plain holder for version settings: ID and VersionName default to empty strings, while
 * VersionNumber and MinimumNumber are boxed Integers that stay null until set, so callers
 * comparing them as ints must check for null first.
 */
package com.bravovex.tv.launcher.entities;

public class ProjectSetting {
    //ID	VersionName	VersionNumber	MinimumNumber
    private String ID = "";
    private String VersionName = "";
    private Integer VersionNumber;
    private Integer MinimumNumber;


    public ProjectSetting() {
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getVersionName() {
        return VersionName;
    }

    public void setVersionName(String versionName) {
        VersionName = versionName;
    }

    public Integer getVersionNumber() {
        return VersionNumber;
    }

    public void setVersionNumber(Integer versionNumber) {
        VersionNumber = versionNumber;
    }

    public Integer getMinimumNumber() {
        return MinimumNumber;
    }

    public void setMinimumNumber(Integer minimumNumber) {
        MinimumNumber = minimumNumber;
    }
}

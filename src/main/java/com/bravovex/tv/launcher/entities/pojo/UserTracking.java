/*
 * Carries one report of a user, their package, device, app version, router and network connection,
 * all as strings. Gson's SerializedName annotations fix each field's JSON key. The Java field
 * names can be renamed without changing the JSON, but the annotation values cannot. The only
 * constructor takes all twelve values. Every getter and setter passes its value through unchanged.
 */
package com.bravovex.tv.launcher.entities.pojo;

import com.google.gson.annotations.SerializedName;

public class UserTracking {

    /**
     * Keys mix styles, with underscores in "User_Id" and "Package_Id" but none in "UserName" or
     * "PackageName". Each key must be kept letter for letter, since it is the JSON name Gson
     * writes and reads for that field.
     */
    @SerializedName("User_Id")
    public String userId;
    @SerializedName("UserName")
    public String userName;
    @SerializedName("Package_Id")
    public String package_Id;
    @SerializedName("PackageName")
    public String packageName;
    @SerializedName("DeviceMacAddress")
    public String deviceMacAddress;
    @SerializedName("DeviceName")
    public String deviceName;
    @SerializedName("DeviceType")
    public String deviceType;
    /**
     * version and versionNumber are separate strings under the keys "Version" and "VersionNumber";
     * nothing here derives one from the other.
     */
    @SerializedName("Version")
    public String version;
    @SerializedName("VersionNumber")
    public String versionNumber;
    @SerializedName("RouterMacAddress")
    public String routerMacAddress;
    @SerializedName("Provider")
    public String provider;
    @SerializedName("ConnectionType")
    public String connectionType;

    /**
     * All twelve parameters are Strings, so the compiler cannot catch two values swapped. Match
     * each argument to the field it is assigned to: for example, the fifth goes to
     * deviceMacAddress and the tenth to routerMacAddress.
     */
    public UserTracking(String userId, String userName, String package_Id, String packageName, String deviceMacAddress, String deviceName, String deviceType, String version, String versionNumber, String routerMacAddress, String provider, String connectionType) {
        this.userId = userId;
        this.userName = userName;
        this.package_Id = package_Id;
        this.packageName = packageName;
        this.deviceMacAddress = deviceMacAddress;
        this.deviceName = deviceName;
        this.deviceType = deviceType;
        this.version = version;
        this.versionNumber = versionNumber;
        this.routerMacAddress = routerMacAddress;
        this.provider = provider;
        this.connectionType = connectionType;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPackage_Id() {
        return package_Id;
    }

    public void setPackage_Id(String package_Id) {
        this.package_Id = package_Id;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getDeviceMacAddress() {
        return deviceMacAddress;
    }

    public void setDeviceMacAddress(String deviceMacAddress) {
        this.deviceMacAddress = deviceMacAddress;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getVersionNumber() {
        return versionNumber;
    }

    public void setVersionNumber(String versionNumber) {
        this.versionNumber = versionNumber;
    }

    public String getRouterMacAddress() {
        return routerMacAddress;
    }

    public void setRouterMacAddress(String routerMacAddress) {
        this.routerMacAddress = routerMacAddress;
    }

    public String getProvider() {
        return provider;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    public String getConnectionType() {
        return connectionType;
    }

    public void setConnectionType(String connectionType) {
        this.connectionType = connectionType;
    }
}

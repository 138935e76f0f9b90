/*
 * Describes one media link by id, path, an RTSP path, device type and quality.
 * MovieEntity.getMovieUrl passes the path of the first link in a list to AesCipher.decrypt, so
 * path holds an encrypted value there.
 */
package com.bravovex.tv.launcher.entities.pojo;

public class MediaLinkEntity {

    public Integer id;
    public String path;
    public String deviceType;
    public String quality;

    public String getDeviceType() {
        return deviceType;
    }

    public Integer getId() {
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

    public String pathRTSP;

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setId(Integer id) {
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

    /**
     * Prints all five fields, with string values in single quotes; unset fields appear as the text
     * null instead of causing an exception.
     */
    @Override
    public String toString() {
        return "MediaLinkEntity{" +
                "id=" + id +
                ", path='" + path + '\'' +
                ", deviceType='" + deviceType + '\'' +
                ", quality='" + quality + '\'' +
                ", pathRTSP='" + pathRTSP + '\'' +
                '}';
    }
}

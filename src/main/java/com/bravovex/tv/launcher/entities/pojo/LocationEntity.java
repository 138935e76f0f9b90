/*
 * Holds a latitude and longitude as floats, set by the constructor; the fields are public, so
 * callers may also read or change them directly.
 */
package com.bravovex.tv.launcher.entities.pojo;

public class LocationEntity {
    public float lat;
    public float lng;

    public LocationEntity(float lat, float lng) {
        this.lat = lat;
        this.lng = lng;
    }

    public float getLat() {
        return lat;
    }

    public float getLng() {
        return lng;
    }
}

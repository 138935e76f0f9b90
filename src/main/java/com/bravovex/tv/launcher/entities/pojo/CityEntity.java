/*
 * Pairs a CityEnum value with a LocationEntity; both are given to the constructor and can be
 * replaced through setters.
 */
package com.bravovex.tv.launcher.entities.pojo;

import com.bravovex.tv.launcher.enums.CityEnum;

public class CityEntity {
    public CityEnum cityEnum;
    public LocationEntity locationEntity;

    /**
     * Neither argument is checked, so either field can end up null.
     */
    public CityEntity(CityEnum cityEnum, LocationEntity locationEntity) {
        this.cityEnum       = cityEnum;
        this.locationEntity = locationEntity;
    }

    public CityEnum getCityEnum() {
        return cityEnum;
    }

    public LocationEntity getLocationEntity() {
        return locationEntity;
    }

    public void setCityEnum(CityEnum cityEnum) {
        this.cityEnum = cityEnum;
    }

    public void setLocationEntity(LocationEntity locationEntity) {
        this.locationEntity = locationEntity;
    }
}

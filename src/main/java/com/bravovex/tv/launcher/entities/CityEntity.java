/*
 * Mutable pair of a city enum value and its location entity; the constructor sets both, and each
 * has a plain getter and setter with no checks, so either may be null.
 */
package com.bravovex.tv.launcher.entities;

import com.bravovex.tv.launcher.enums.CityEnum;

public class CityEntity  {

    private CityEnum cityEnum;

    private LocationEntity locationEntity;

    public CityEntity(CityEnum cityEnum, LocationEntity locationEntity) {
        this.cityEnum = cityEnum;
        this.locationEntity = locationEntity;
    }


    public CityEnum getCityEnum() {
        return cityEnum;
    }

    public void setCityEnum(CityEnum cityEnum) {
        this.cityEnum = cityEnum;
    }

    public LocationEntity getLocationEntity() {
        return locationEntity;
    }

    public void setLocationEntity(LocationEntity locationEntity) {
        this.locationEntity = locationEntity;
    }

}

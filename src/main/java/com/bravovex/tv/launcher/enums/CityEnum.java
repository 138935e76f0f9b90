/*
 * Numbers thirteen cities from 1 to 13 in declaration order, so cityValue equals ordinal() plus
 * one.
 */
package com.bravovex.tv.launcher.enums;

public enum CityEnum {

    DAMASCUS(1),
    ALEPPO(2),
    DARAA (3),
    DEIREZOR (4),
    HAMA(5),
    ALHASAKAH(6),
    HOMS(7),
    IDLIB(8),
    LATAKIA(9),
    QUNEITRA(10),
    RAQQA(11),
    ASUWAYDA(12),
    TARTUS(13);


    /**
     * A boxed Integer, but every constant sets it, so it is never null.
     */
    public Integer cityValue;

    CityEnum(Integer cityValue) {
        this.cityValue = cityValue;
    }

}

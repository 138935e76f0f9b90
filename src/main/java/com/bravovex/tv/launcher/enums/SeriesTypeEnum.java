/*
 * Classifies an item as Movie, Series or Show, each with a value equal to its name.
 */
package com.bravovex.tv.launcher.enums;

public enum SeriesTypeEnum {

    Movie("Movie"),
    Series("Series"),
    Show("Show");

    public String value;

    SeriesTypeEnum(String value) {
        this.value = value;
    }
}

/*
 * Lists five gallery kinds, General plus four content types, each with a value equal to its name.
 */
package com.bravovex.tv.launcher.enums;

public enum GalleryTypeEnum {


    General("General"),
    Movie("Movie"),
    Music("Music"),
    Series("Series"),
    Show("Show");

    public String value;

    GalleryTypeEnum(String value) {
        this.value = value;
    }
}

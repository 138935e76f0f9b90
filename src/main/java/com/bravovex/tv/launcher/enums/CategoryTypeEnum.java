/*
 * Lists six content categories, each carrying a value string equal to its constant name.
 */
package com.bravovex.tv.launcher.enums;

public enum CategoryTypeEnum {

    Movie("Movie"),
    Series("Series"),
    Channel("Channel"),
    Music("Music"),
    Show("Show"),
    Play("Play");

    public String value;

    CategoryTypeEnum(String value) {
        this.value = value;
    }
}

/*
 * Lists four entertainment kinds with mixed-case strings; for example, MOVIE gives "Movie" from
 * getValue while name() gives "MOVIE".
 */
package com.bravovex.tv.launcher.enums;

public enum EntertainmentTypesEnum {

    MOVIE("Movie"),
    SERIES("Series"),
    MUSIC("Music"),
    SHOWS("Shows");

    public final String type;

    EntertainmentTypesEnum(String type) {
        this.type = type;
    }

    public String getValue() {
        return type;
    }
}

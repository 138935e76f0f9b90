/*
 * Separates movies from plays; the constants are plural while value is singular, Movie or Play.
 */
package com.bravovex.tv.launcher.enums;

public enum MoviesTypeEnum {


    Movies("Movie"),
    Plays("Play");

    public String value;

    MoviesTypeEnum(String value) {
        this.value = value;
    }

}

/*
 * Tells whether a movie or a show follows an advert, with the matching label in value.
 */
package com.bravovex.tv.launcher.enums;

public enum AfterAdvertMediaType {

    Movie("Movie"),
    Shows("Shows");

    public String value;

    private AfterAdvertMediaType(String value) {
        this.value = value;
    }
}

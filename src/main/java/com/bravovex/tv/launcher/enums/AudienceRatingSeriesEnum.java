/*
 * Lists series audience ratings, each carrying a value string identical to its constant name, so
 * value and name() give the same text.
 */
package com.bravovex.tv.launcher.enums;

public enum AudienceRatingSeriesEnum {

    General("General"),
    TV_PG("TV_PG"),
    TV_MA("TV_MA"),
    TV_MiniSeries("TV_MiniSeries"),
    TV_14("TV_14"),
    Unknown("Unknown");

    public String value;

    AudienceRatingSeriesEnum(String value) {
        this.value = value;
    }
}

/*
 * Lists movie audience ratings, each carrying a value string identical to its constant name, so
 * value and name() give the same text.
 */
package com.bravovex.tv.launcher.enums;

public enum AudienceRatingMovieEnum {

    General("General"),
    R18("R18"),
    R17("R17"),
    PG("PG"),
    PG13("PG13"),
    PG14("PG14"),
    PG15("PG15"),
    Unknown("Unknown");

    public String value;

    AudienceRatingMovieEnum(String value) {
        this.value = value;
    }
}

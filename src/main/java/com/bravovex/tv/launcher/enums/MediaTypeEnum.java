/*
 * Lists five playable media kinds, each with a value string equal to its constant name.
 */
package com.bravovex.tv.launcher.enums;

public enum MediaTypeEnum {

    Episode("Episode"),
    Movie("Movie"),
    Song("Song"),
    Surah("Surah"),
    Channel("Channel");

    public String value;

    MediaTypeEnum(String value) {
        this.value = value;
    }
}

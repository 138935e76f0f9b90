/*
 * Lists four playlist item kinds, each with a value equal to its name.
 */
package com.bravovex.tv.launcher.enums;

public enum PlayListEnum {

    Song("Song"),
    Movie("Movie"),
    Episode("Episode"),
    Channel("Channel");

    public String value;

    PlayListEnum(String value) {
        this.value = value;
    }
}

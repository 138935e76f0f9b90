/*
 * Names three music item kinds (artist, album and song), and getValue returns the same text as the
 * name.
 */
package com.bravovex.tv.launcher.enums;

public enum MusicType {

    Artist("Artist"),
    Album("Album"),
    Song("Song");

    public final String value;

    MusicType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}

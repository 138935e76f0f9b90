/*
 * Numbers the two song menu actions: GoToArtist as 0 and GoToAlbum as 1.
 */
package com.bravovex.tv.launcher.enums;

public enum SongSettings {

    GoToArtist(0),
    GoToAlbum(1);

    public int settingsValue;

    SongSettings(int settingsValue) {
        this.settingsValue = settingsValue;
    }
}

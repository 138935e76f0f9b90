/*
 * Records which screen opened the music player, with ten origins numbered 0 to 9 in declaration
 * order, so value equals ordinal(). value is a plain int set once in the constructor.
 */
package com.bravovex.tv.launcher.enums;

public enum MusicPlayerTypeLayout {

    CAME_FROM_ARTIST_ALBUM(0),
    CAME_FROM_MY_LISTS(1),
    CAME_FROM_SONGS(2),
    CAME_FROM_ALBUMS(3),
    CAME_FROM_GENRES(4),
    CAME_FROM_FAVORITES(5),
    CAME_FROM_HISTORY(6),
    CAME_FROM_ENTERTAINMENT_HISTORY(7),
    CAME_FROM_ENTERTAINMENT_HOT(8),
    CAME_FROM_ENTERTAINMENT_RECENT(9);

    public int value;

    MusicPlayerTypeLayout(int value) {
        this.value = value;
    }
}

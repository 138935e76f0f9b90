/*
 * Ten main-page destinations, from LIVE_STREAM through to MUSIC.
 */
package com.bravovex.tv.launcher.enums;

public enum MainPageEnum {
    LIVE_STREAM,
    RADIO,
    RENT_A_MOVIE,
    MY_MOVIES,
    ACCOUNT,
    SETTINGS,
    MAIL,
    SHOW_APPS,
    TV_GUIDE,
    MUSIC
}

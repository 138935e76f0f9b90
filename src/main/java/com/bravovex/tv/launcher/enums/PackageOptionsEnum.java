/*
 * Names seventeen options with no data attached: content sections from LIVE to RADIO, then
 * account, settings, mail, apps and library entries.
 */
package com.bravovex.tv.launcher.enums;

public enum PackageOptionsEnum {

    LIVE,
    LIVE_Guide,
    WORLD_CUP,
    Entertainment,
    PLAYS,
    MOVIES,
    SERIES,
    Shows,
    MUSIC,
    Quran,
    YOUTUBE,
    RADIO,

    ACCOUNT,
    SETTINGS,
    MAIL,
    SHOW_APPS,
    MY_LIBRARY
}

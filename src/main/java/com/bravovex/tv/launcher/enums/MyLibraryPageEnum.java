/*
 * Names the four sections of the library page: movie, series, music and account.
 */
package com.bravovex.tv.launcher.enums;

public enum MyLibraryPageEnum {

    MOVIE,
    SERIES,
    MUSIC,
    ACCOUNT
}

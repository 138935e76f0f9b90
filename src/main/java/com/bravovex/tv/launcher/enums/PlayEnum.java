/*
 * Two play modes: TRAILER, or the full MOVIE.
 */
package com.bravovex.tv.launcher.enums;

public enum PlayEnum {
    TRAILER,
    MOVIE
}

/*
 * Marks a position in a paged list as START, MEDIUM or END, with no data attached.
 */
package com.bravovex.tv.launcher.enums;

public enum ListPageType {

    START,
    MEDIUM,
    END,
}

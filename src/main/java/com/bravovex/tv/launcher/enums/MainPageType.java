/*
 * Three positions, START, MEDIUM and END, for main-page items.
 */
package com.bravovex.tv.launcher.enums;

public enum MainPageType {
    START,
    MEDIUM,
    END
}

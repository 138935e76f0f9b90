/*
 * Maps five subtitle sizes to float values from 60 down to 20 in steps of 10, largest first.
 */
package com.bravovex.tv.launcher.enums;

public enum SubtitleSize {

    X_LARGE(60),
    LARGE(50),
    MEDIUM(40),
    SMALL(30),
    X_SMALL(20),
    ;

    /**
     * The constructor receives int literals such as 60, widened to the float 60.0f.
     */
    public float subtitleValue;

    SubtitleSize(float subtitleValue) {
        this.subtitleValue = subtitleValue;
    }
}

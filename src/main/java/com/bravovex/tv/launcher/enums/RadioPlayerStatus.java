/*
 * Numbers the radio player states 0 to 3, and maps a stored int back to a state.
 */
package com.bravovex.tv.launcher.enums;

public enum RadioPlayerStatus {

    NOT_SET(0),
    LOADING(1),
    PAUSE(2),
    PLAY(3);


    public final int type;

    RadioPlayerStatus(int type) {
        this.type = type;
    }

    public int getValue() {
        return type;
    }

    /**
     * Checks 0, 1 and 2 in turn; every other int, such as 3, 7 or -1, falls through to PLAY.
     */
    public static RadioPlayerStatus getRadioPlayerStatus(int type) {

        if (type == NOT_SET.type)
            return NOT_SET;
        if (type == LOADING.type)
            return LOADING;
        if (type == PAUSE.type)
            return PAUSE;
        else
            return PLAY;

    }
}

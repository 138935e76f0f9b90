/*
 * Pairs the two player choices with the codes 1 and 2 in playerValue.
 */
package com.bravovex.tv.launcher.enums;

public enum PlayerType {
    EXO(1),
    VideoView(2);

    public Integer playerValue;

    PlayerType(Integer playerValue) {
        this.playerValue = playerValue;
    }
}

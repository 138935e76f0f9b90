/*
 * Marks a season as Complete, Stopped or InComplete, with matching text in value.
 */
package com.bravovex.tv.launcher.enums;

public enum SeasonStatusEnum {
    Complete("Complete"),
    Stopped("Stopped"),
    InComplete("InComplete");

    public String value;

    SeasonStatusEnum(String value) {
        this.value = value;
    }
}

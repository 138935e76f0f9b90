/*
 * Holds two religion categories, with the same text in value.
 */
package com.bravovex.tv.launcher.enums;

public enum ReligionEnum {
    Islamic("Islamic"),
    Christian("Christian");

    public String value;

    ReligionEnum(String value) {
        this.value = value;
    }
}

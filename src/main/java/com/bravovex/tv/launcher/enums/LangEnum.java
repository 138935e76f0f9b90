/*
 * Maps the two languages to the locale tags en-US and ar-AE, held in value.
 */
package com.bravovex.tv.launcher.enums;

public enum LangEnum {

    EN("en-US"),
    AR("ar-AE");

    public String value;

    LangEnum(String value) {
        this.value = value;
    }
}

/*
 * Lists content states; the first six use their own name as text, while UnSbscrbd and Removed use
 * the shorter codes also found in AccountStatusEnum.
 */
package com.bravovex.tv.launcher.enums;

public enum StatusEnum {

    Active("Active"),
    InActive("InActive"),
    Test("Test"),
    Soon("Soon"),
    Deleted("Deleted"),
    Canceled("Canceled"),
    UnSbscrbd("un_sbscrbd"),
    Removed("rmvd");

    /**
     * Read this through getValue or this field rather than name(), since the last two constants
     * differ from their names.
     */
    public final String status;

    StatusEnum(String status) {
        this.status = status;
    }

    public String getValue() {
        return status;
    }
}

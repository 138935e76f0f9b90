/*
 * Lists account states, each paired with a short code string that getValue returns instead of the
 * constant name.
 */
package com.bravovex.tv.launcher.enums;

public enum AccountStatusEnum {

    Active("actv"),
    Suspended("sspndd"),
    Frozen("frz"),
    TempActive("tmp_actv"),
    Deleted("dltd"),
    Blocked("blckd"),
    UnSbscrbd("un_sbscrbd"),
    Removed("rmvd");

    /**
     * Differs from name(); for example, Active holds "actv", so string matching must use this
     * field.
     */
    public final String status;

    AccountStatusEnum(String status) {
        this.status = status;
    }

    public String getValue() {
        return status;
    }
}

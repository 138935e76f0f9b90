/*
 * Marks content as Free or Paid, with the same text in value.
 */
package com.bravovex.tv.launcher.enums;

public enum CosTypeEnum {

    Free("Free"),
    Paid("Paid");

    public String value;

    CosTypeEnum(String value) {
        this.value = value;
    }
}

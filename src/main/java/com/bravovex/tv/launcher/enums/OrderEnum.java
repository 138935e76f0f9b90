/*
 * Gives the two sort directions, with the text Asc or Desc returned by getValue.
 */
package com.bravovex.tv.launcher.enums;

public enum OrderEnum {

    Asc("Asc"),
    Desc("Desc");

    public final String order;

    OrderEnum(String order) {
        this.order = order;
    }

    public String getValue() {
        return order;
    }


}

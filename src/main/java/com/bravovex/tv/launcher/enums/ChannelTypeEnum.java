/*
 * Marks a channel as Tv or Radio, with the same text in value.
 */
package com.bravovex.tv.launcher.enums;

public enum ChannelTypeEnum {

    Tv("Tv"),
    Radio("Radio");

    public String value;

    ChannelTypeEnum(String value) {
        this.value = value;
    }
}

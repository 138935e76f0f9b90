/*
 * Lists seven channel sources, each with a value string equal to its constant name, so either can
 * serve as the text form.
 */
package com.bravovex.tv.launcher.enums;

public enum ChannelSourceEnum {

    OSN("OSN"),
    Bein("Bein"),
    FTA("FTA"),
    NetFlix("NetFlix"),
    PROTVHD("PROTVHD"),
    Internet("Internet"),
    Private("Private");

    public String value;

    ChannelSourceEnum(String value) {
        this.value = value;
    }

}

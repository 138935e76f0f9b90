/*
 * Lists seven device or platform kinds, each carrying a value string equal to its constant name.
 */
package com.bravovex.tv.launcher.enums;

public enum DeviceEnum {

    General("General"),
    Android("Android"),
    IOS("IOS"),
    Desktop("Desktop"),
    Launcher("Launcher"),
    TVApp("TVApp"),
    Web("Web");

    public String value;

    DeviceEnum(String value) {
        this.value = value;
    }
}

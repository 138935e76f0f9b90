/*
 * Lists the five states a layout can be in, including waiting and success.
 */
package com.bravovex.mainlibrary.enums;

/**
 * Layout states
 */
public enum LayoutStatesEnum {

    Noconnectionlayout,
    Nodatalayout,
    Waitinglayout,
    SuccessLayout,
    NopermissionLayout
}

/*
 * Static forms of the listener's four tryWrong methods, each taking the listener as _this and
 * doing nothing.
 */
package com.bravovex.tv.launcher.listeners;

public abstract class InputTrackingOnItemSelectListener$$CC {
    public static void tryWrongDown(InputTrackingOnItemSelectListener _this) {
    }

    public static void tryWrongNext(InputTrackingOnItemSelectListener _this) {
    }

    public static void tryWrongPrevious(InputTrackingOnItemSelectListener _this) {
    }

    public static void tryWrongUp(InputTrackingOnItemSelectListener _this) {
    }
}

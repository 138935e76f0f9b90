/*
 * Holds this package's custom permission names as string constants for code that declares, checks
 * or requests them.
 */
package com.bravovex.tv.launcher;

public final class Manifest
{
    public static final class permission
    {
        public static final String ACCESS_VIDEO_DATA = "com.bravovex.tv.launcher.ACCESS_VIDEO_DATA";
        public static final String ACCESS_MOVIES_DATA = "com.bravovex.tv.launcher.ACCESS_MOVIES_DATA";
    }
}

/*
 * Holds two public static string keys, each set to its own name.
 */
package com.github.javiersantos.appupdater;

public class AppUpdateHelper {
    public static String BroadCastChannelUrl = "BroadCastChannelUrl";
    public static String BroadCastChannelActionTag = "BroadCastChannelActionTag";
}

/*
 * Three schedule states a MatchEntity can carry: finished, ongoing or coming.
 */
package com.bravovex.tv.launcher.entities.pojo;

public enum MatchScheduleType {
    finished, ongoing, coming
}

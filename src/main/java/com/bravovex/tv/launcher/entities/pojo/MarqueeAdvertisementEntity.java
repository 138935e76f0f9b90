/*
 * Holds one marquee item as an id, display text and icon string, each exposed through a getter.
 */
package com.bravovex.tv.launcher.entities.pojo;

public class MarqueeAdvertisementEntity {

    public String icon;

    public String getIcon() {
        return icon;
    }

    public int getId() {
        return id;
    }

    public String getText() {
        return text;
    }

    public int id;
    public String text;
}

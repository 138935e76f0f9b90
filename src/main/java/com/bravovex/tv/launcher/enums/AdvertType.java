/*
 * Names the two kinds of advert content, image or video.
 */
package com.bravovex.tv.launcher.enums;

public enum AdvertType {

    Image,
    Video,
}

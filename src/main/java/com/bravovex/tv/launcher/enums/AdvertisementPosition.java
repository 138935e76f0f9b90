/*
 * Names five screen spots for an advert: the four corners and the centre.
 */
package com.bravovex.tv.launcher.enums;

public enum AdvertisementPosition {
    TopLeft,
    TopRight,
    BottomLeft,
    BottomRight,
    Center
}

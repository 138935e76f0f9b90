/*
 * Tags a gallery item as Soon, Hot or EditorPick, with the same text in value.
 */
package com.bravovex.tv.launcher.enums;

public enum GalleryStatusEnum {

    Soon("Soon"),
    Hot("Hot"),
    EditorPick("EditorPick");

    public String value;

    GalleryStatusEnum(String value) {
        this.value = value;
    }
}

/*
 * Bindable holder for an app entry's label, name, package string and icon drawable, with selection
 * flags from BaseBindEntity.
 */
package com.bravovex.tv.launcher.entities;

import android.graphics.drawable.Drawable;

public class ApplicationEntity extends BaseBindEntity {

    public CharSequence label;
    public CharSequence name;
    public String appPackage;

    public Drawable icon;
}

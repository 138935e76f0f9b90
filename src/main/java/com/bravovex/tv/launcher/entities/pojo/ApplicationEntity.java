/*
 * Holds an app's icon, name, label and package, plus BaseBindEntity selection state.
 */
package com.bravovex.tv.launcher.entities.pojo;

import android.graphics.drawable.Drawable;

public class ApplicationEntity extends BaseBindEntity {
    public Drawable icon;
    public CharSequence name;
    public CharSequence label;
    public String appPackage;
}

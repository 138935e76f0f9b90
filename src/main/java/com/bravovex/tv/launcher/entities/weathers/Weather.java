package com.bravovex.tv.launcher.entities.weathers;

public class Weather {

    /**
     * Icon code such as "01d", the file name of the state picture.
     */
    public String icon;

    public String getIcon() {
        return icon;
    }
}

/*
 * Bindable channel category with English and Arabic names and its channel list; the names start
 * empty, and the list starts as an empty Vector that setChannelEntityList replaces by reference.
 */
package com.bravovex.tv.launcher.entities;

import java.util.List;
import java.util.Vector;

public class ProTvCategoryEntity extends BaseBindEntity {

    private String ID = "";
    private String NameEN = "";
    private String NameAr = "";

    public List<ChannelEntity> channelEntityList = new Vector<>();

    public ProTvCategoryEntity() {
    }

    /**
     * Returns the English name only, whatever the current language; NameAr is not consulted.
     */
    public String getRealName() {

        String result = this.NameEN;
        return result;

    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getNameEN() {
        return NameEN;
    }

    public void setNameEN(String nameEN) {
        NameEN = nameEN;
    }

    public String getNameAr() {
        return NameAr;
    }

    public void setNameAr(String nameAr) {
        NameAr = nameAr;
    }

    public List<ChannelEntity> getChannelEntityList() {
        return channelEntityList;
    }

    public void setChannelEntityList(List<ChannelEntity> channelEntityList) {
        this.channelEntityList = channelEntityList;
    }
}

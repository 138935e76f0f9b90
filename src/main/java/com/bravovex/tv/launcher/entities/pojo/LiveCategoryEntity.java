/*
 * Describes a live-TV category: a string id, English and Arabic names, and the channels it
 * contains. getName chooses a display name by locale and falls back to the other language, while
 * getRealName returns the English field.
 */
package com.bravovex.tv.launcher.entities.pojo;

import androidx.annotation.NonNull;

import app.binding2.LocaleHelper;

import java.util.List;
import java.util.Vector;

public class LiveCategoryEntity extends BaseBindEntity {
    /**
     * The initialisers give empty strings, but the constructor overwrites all three, so any null
     * passed in replaces them.
     */
    public String ID = "";
    public String NameEN  = "";
    public String NameAr = "";
    /**
     * Starts as an empty Vector, whose methods are synchronized; setChannelEntityList can swap in
     * any List, including null.
     */
    public List<ChannelEntity> channelEntityList = new Vector<>();

    public LiveCategoryEntity(String id,String nameEN,String nameAr){
        ID=id;
        NameEN=nameEN;
        NameAr=nameAr;
    }

    public List<ChannelEntity> getChannelEntityList() {
        return channelEntityList;
    }

    public String getID() {
        return ID;
    }

    /**
     * With an Arabic locale, NameAr "" and NameEN "News" returns "News"; when both names are null
     * or empty, every check fails and the method falls through to "".
     */
    public String getName() {
        if (LocaleHelper.Companion.isArabicLocale()) {
            if(NameAr!=null && !NameAr.isEmpty()){
                return NameAr;
            }
            //if arabic language us not available then english
            if(NameEN!=null && !NameEN.isEmpty()){
                return NameEN;
            }
        } else {
            if(NameEN!=null && !NameEN.isEmpty()){
                return NameEN;
            }
            //if english language us not available then arabic
            if(NameAr!=null && !NameAr.isEmpty()){
                return NameAr;
            }
        }
        //if both are not available then name as empty
        return "";
    }

    public String getNameAr() {
        return NameAr;
    }

    public String getNameEN() {
        return NameEN;
    }

    /**
     * Returns NameEN whatever the locale, with no fallback, so the result can be empty or null.
     */
    public String getRealName() {
        return NameEN;
    }

    public void setChannelEntityList(List<ChannelEntity> channelEntityList) {
        this.channelEntityList = channelEntityList;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public void setNameAr(String nameAr) {
        NameAr = nameAr;
    }

    public void setNameEN(String nameEn) {
        NameEN = nameEn;
    }

    @NonNull
    @Override
    public String toString() {
        return "id: " + this.getID() +
                "\nNameEn: " + this.getNameEN()+
                "\nNameAr: "+this.getNameAr();
    }
}

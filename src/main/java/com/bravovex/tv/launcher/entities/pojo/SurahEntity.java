/*
 * Holds one surah entry along with its recitator's id, names and poster, descriptions in two
 * languages and two media links. getmP4URL and getmP3URL decrypt the stored links with the surah
 * name as the second argument, so name must be set first. On failure, each prints the stack trace
 * and returns an empty string. The constructor sets indexLocal to 0 and isPlay starts false; every
 * other field holds whatever a setter or a direct write put there.
 */
package com.bravovex.tv.launcher.entities.pojo;

import app.binding2.AesCipher;

public class SurahEntity {
    public int id;
    public String name;
    public String secondaryName;
    public String poster;
    public int index;
    /**
     * Position kept apart from index; the constructor sets it to 0, the same value an int field
     * would get anyway.
     */
    public int indexLocal;
    public int recitatorId;
    /**
     * Held as set; read through getmP4URL to get the decrypted link.
     */
    public String mP4URL;
    public String mP3URL;
    /**
     * Playback flag on this instance; setPlay changes it for every holder of the same object.
     */
    public boolean isPlay = false;
    public String descriptionEn;
    public String descriptionAr;
    public String recitatorName;
    public String recitatorSecondaryName;
    public String recitatorPoster;
    public String activatedDate;
    public String activatedDateRelative;
    public String duration;

    public SurahEntity() {
        indexLocal = 0;
    }

    public int getId() {
        return id;
    }

    public int getIndex() {
        return index;
    }

    public String getName() {
        return name;
    }

    public String getSecondaryName() {
        return secondaryName;
    }

    public String getPoster() {
        return poster;
    }

    public boolean isPlay() {
        return isPlay;
    }

    public void setPlay(boolean play) {
        isPlay = play;
    }

    public int getRecitatorId() {
        return recitatorId;
    }

    public String getDescriptionAr() {
        return descriptionAr;
    }

    public int getIndexLocal() {
        return indexLocal;
    }

    public void setIndexLocal(int indexLocal) {
        this.indexLocal = indexLocal;
    }

    public String getRecitatorSecondaryName() {
        return recitatorSecondaryName;
    }

    public String getDescriptionEn() {
        return descriptionEn;
    }

    /**
     * Decrypts mP4URL with name as the second argument; a caught exception prints its stack trace
     * and gives "".
     */
    public String getmP4URL() {

        try {

            return AesCipher.decrypt(mP4URL, name);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public String getDuration() {
        return duration;
    }

    public String getActivatedDate() {
        return activatedDate;
    }

    public String getActivatedDateRelative() {
        return activatedDateRelative;
    }

    /**
     * Same steps as getmP4URL, applied to mP3URL with name as the second argument.
     */
    public String getmP3URL() {

        try {
            return AesCipher.decrypt(mP3URL, name);

        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public String getRecitatorName() {
        return recitatorName;
    }

    public String getRecitatorPoster() {
        return recitatorPoster;
    }


    public void setDescriptionEn(String descriptionEn) {
        this.descriptionEn = descriptionEn;
    }

    public void setDescriptionAr(String descriptionAr) {
        this.descriptionAr = descriptionAr;
    }

    public void setRecitatorName(String recitatorName) {
        this.recitatorName = recitatorName;
    }

    public void setRecitatorSecondaryName(String recitatorSecondaryName) {
        this.recitatorSecondaryName = recitatorSecondaryName;
    }

    public void setActivatedDate(String activatedDate) {
        this.activatedDate = activatedDate;
    }

    public void setActivatedDateRelative(String activatedDateRelative) {
        this.activatedDateRelative = activatedDateRelative;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setRecitatorPoster(String recitatorPoster) {
        this.recitatorPoster = recitatorPoster;
    }

    public void setRecitatorId(int recitatorId) {
        this.recitatorId = recitatorId;
    }

    public void setPoster(String poster) {
        this.poster = poster;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    /**
     * Renaming the surah changes what both media getters return, because name feeds their
     * decryption.
     */
    public void setName(String name) {
        this.name = name;
    }

    public void setSecondaryName(String secondaryName) {
        this.secondaryName = secondaryName;
    }

    public void setmP4URL(String mP4URL) {
        this.mP4URL = mP4URL;
    }

    /**
     * Stored as given; getmP3URL decrypts it on every read.
     */
    public void setmP3URL(String mP3URL) {
        this.mP3URL = mP3URL;
    }
}

/*
 * Holds one gallery item: its order index, id, an optional linked media id, two titles, two
 * descriptions, a path, and type and status strings. It implements Serializable, and every field
 * is a primitive or a String, so it serializes directly. hasMediaId treats a zero mediaId as no
 * link, and toString gives a dump with one field per line.
 */
package com.bravovex.tv.launcher.entities.pojo;

import androidx.annotation.NonNull;

import java.io.Serializable;

public class GalleryEntity implements Serializable {
    public int index;
    public int id;
    /**
     * Zero is the value hasMediaId treats as no link; any other value, negatives included, counts
     * as a link.
     */
    public int mediaId;
    public String title;
    public String secondaryTitle;
    public String path;
    public String description;
    public String secondaryDescription;
    public String galleryType;
    public String galleryStatus;

    /**
     * Leaves every field at its default: 0 for the numbers and null for the strings.
     */
    public GalleryEntity() {
    }

    public String getDescription() {
        return description;
    }

    public String getGalleryStatus() {
        return galleryStatus;
    }

    public String getGalleryType() {
        return galleryType;
    }

    public int getId() {
        return id;
    }

    public int getIndex() {
        return index;
    }

    public int getMediaId() {
        return mediaId;
    }

    public String getPath() {
        return path;
    }

    public String getSecondaryDescription() {
        return secondaryDescription;
    }

    public String getSecondaryTitle() {
        return secondaryTitle;
    }

    public String getTitle() {
        return title;
    }

    /**
     * True for any non-zero id, e.g. 42 or -1; false only for 0, which includes a freshly built
     * instance.
     */
    public boolean hasMediaId(){
        return mediaId!=0;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setGalleryStatus(String galleryStatus) {
        this.galleryStatus = galleryStatus;
    }

    public void setGalleryType(String galleryType) {
        this.galleryType = galleryType;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setMediaId(int mediaId) {
        this.mediaId = mediaId;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setSecondaryDescription(String secondaryDescription) {
        this.secondaryDescription = secondaryDescription;
    }

    public void setSecondaryTitle(String secondaryTitle) {
        this.secondaryTitle = secondaryTitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @NonNull
    @Override
    public String toString() {
        // Ten lines of "name: value" joined by newlines, with none after the last; null strings
        // print as "null".
        return  "id: "+id+"\n"+
                "index: "+index+"\n"+
                "mediaId: "+mediaId+"\n"+
                "title: "+title+"\n"+
                "secondaryTitle: "+secondaryTitle+"\n"+
                "path: "+path+"\n"+
                "description: "+description+"\n"+
                "secondaryDescription: "+secondaryDescription+"\n"+
                "galleryType: "+galleryType+"\n"+
                "galleryStatus: "+galleryStatus;
    }
}

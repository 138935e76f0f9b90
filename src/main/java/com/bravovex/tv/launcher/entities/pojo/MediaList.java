/*
 * Holds a named, typed list of items with a count and an image URL, defaulting to an empty list,
 * empty strings and zeros so nothing is null at first.
 */
package com.bravovex.tv.launcher.entities.pojo;

import java.util.ArrayList;
import java.util.List;

public class MediaList {
    /**
     * Stored separately from items and never synced, so setItems does not update it and getCount
     * can differ from items.size().
     */
    public int count = 0;
    public List<Object> items = new ArrayList<>();
    public String name = "";
    public String urlImage = "";
    public int type = 0;

    public int getCount() {
        return count;
    }

    public List<Object> getItems() {
        return items;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public String getUrlImage() {
        return urlImage;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setItems(List<Object> items) {
        this.items = items;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUrlImage(String urlImage) {
        this.urlImage = urlImage;
    }
}

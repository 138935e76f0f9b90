package com.bravovex.tv.launcher.entities.pojo;

import java.util.Collections;

/**
 * A music genre list: its name, the number of songs in it and its poster path. It is shown and
 * opened as a playlist whose one poster is the genre's.
 */
public class GenreMusicEntity extends PlayListEntity {
    public String name;
    public int count;
    public String imageUrl;

    public GenreMusicEntity(int id, String name, int count, String imageUrl) {
        super(id, name, count, Collections.singletonList(imageUrl), Collections.emptyList(), false);
        this.name = name;
        this.count = count;
        this.imageUrl = imageUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}

package com.bravovex.tv.launcher.entities.pojo;

import java.util.Collections;

/**
 * A music genre list: its name, the number of songs in it and its poster path. It is shown and
 * opened as a playlist whose one poster is the genre's.
 */
public class GenreMusicEntity extends PlayListEntity {

    public GenreMusicEntity(int id, String name, int count, String imageUrl) {
        super(id, name, count, Collections.singletonList(imageUrl), Collections.emptyList(), false);
    }

    public String getImageUrl() {
        return getPosters().get(0);
    }
}

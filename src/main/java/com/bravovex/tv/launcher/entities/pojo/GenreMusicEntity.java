package com.bravovex.tv.launcher.entities.pojo;

/**
 * A music genre list: its name, the number of songs in it and its poster path.
 */
public class GenreMusicEntity {
    public int id;
    public String name;
    public int count;
    public String imageUrl;

    public GenreMusicEntity(int id, String name, int count, String imageUrl) {
        this.id = id;
        this.name = name;
        this.count = count;
        this.imageUrl = imageUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}

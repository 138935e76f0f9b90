package com.bravovex.tv.launcher.entities.pojo;

/**
 * A Quran reciter as the Quran/Recitators call lists it.
 */
public class RecitatorEntity {
    public int id;
    public String name;
    public String poster;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPoster() {
        return poster;
    }
}

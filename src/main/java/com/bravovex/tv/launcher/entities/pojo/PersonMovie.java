package com.bravovex.tv.launcher.entities.pojo;

/**
 * A movie a person took part in, as listed in the person's record.
 */
public class PersonMovie {
    public int id;
    public String title;
}

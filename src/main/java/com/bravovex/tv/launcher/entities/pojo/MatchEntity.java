/*
 * Holds one scheduled match between two sides, where each field ending in 1 or 2 belongs to the
 * first or second side: an Arabic and an English country name, a flag string and a result string.
 * Group, day, location and a MatchScheduleType describe the fixture, and position is a separate
 * int that defaults to 0. Every field has a getter and a setter, and the class extends
 * BaseBindEntity.
 */
package com.bravovex.tv.launcher.entities.pojo;

public class MatchEntity extends BaseBindEntity {

    /**
     * Boxed Integer, so the id is null when the object comes from the no-argument constructor.
     */
    public Integer id;

    /**
     * Leaves every reference field null and position at 0, for callers that fill the object
     * through setters.
     */
    public MatchEntity() {
    }

    public String group;
    public String countryAr1;
    public String countryEn1;
    public String countryAr2;
    public String countryEn2;
    public String flag1;
    public String flag2;
    public String day;
    public String location;
    public String result1;
    public String result2;
    /**
     * Null until set; the full constructor takes it as its last argument.
     */
    public MatchScheduleType matchScheduleType;
    public int position = 0;

    public String getCountryAr1() {
        return countryAr1;
    }

    public String getCountryAr2() {
        return countryAr2;
    }

    public String getCountryEn1() {
        return countryEn1;
    }

    public String getCountryEn2() {
        return countryEn2;
    }

    public String getDay() {
        return day;
    }

    public String getFlag1() {
        return flag1;
    }

    public String getFlag2() {
        return flag2;
    }

    public String getGroup() {
        return group;
    }

    public Integer getId() {
        return id;
    }

    public String getLocation() {
        return location;
    }

    public MatchScheduleType getMatchScheduleType() {
        return matchScheduleType;
    }

    public String getResult1() {
        return result1;
    }

    public String getResult2() {
        return result2;
    }

    public void setCountryAr1(String countryAr1) {
        this.countryAr1 = countryAr1;
    }

    public void setCountryAr2(String countryAr2) {
        this.countryAr2 = countryAr2;
    }

    public void setCountryEn1(String countryEn1) {
        this.countryEn1 = countryEn1;
    }

    public void setCountryEn2(String countryEn2) {
        this.countryEn2 = countryEn2;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public void setFlag1(String flag1) {
        this.flag1 = flag1;
    }

    public void setFlag2(String flag2) {
        this.flag2 = flag2;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setMatchScheduleType(MatchScheduleType matchScheduleType) {
        this.matchScheduleType = matchScheduleType;
    }

    public void setResult1(String result1) {
        this.result1 = result1;
    }

    public void setResult2(String result2) {
        this.result2 = result2;
    }

    /**
     * Sets every field except location and position, so location stays null and position keeps its
     * default of 0 until their setters are called. Arguments run in side order, Arabic name before
     * English name for each side, so swapping countryAr1 and countryEn1 at a call site still
     * compiles but stores each name in the other field.
     */
    public MatchEntity(Integer id, String group, String countryAr1, String countryEn1, String countryAr2, String countryEn2,
                String flag1, String flag2, String day, String result1, String result2,
                MatchScheduleType matchScheduleType) {
        this.id = id;
        this.group = group;
        this.countryAr1 = countryAr1;
        this.countryEn1 = countryEn1;
        this.countryAr2 = countryAr2;
        this.countryEn2 = countryEn2;
        this.flag1 = flag1;
        this.flag2 = flag2;
        this.day = day;
        this.result1 = result1;
        this.result2 = result2;
        this.matchScheduleType = matchScheduleType;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}

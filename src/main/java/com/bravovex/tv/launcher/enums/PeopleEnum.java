/*
 * Lists five roles (Actor, Singer, Director, Writer and Other), each with a value equal to its
 * name.
 */
package com.bravovex.tv.launcher.enums;

public enum PeopleEnum {

    Actor("Actor"),
    Singer("Singer"),
    Director("Director"),
    Writer("Writer"),
    Other("Other");

    public String value;

    PeopleEnum(String value) {
        this.value = value;
    }
}

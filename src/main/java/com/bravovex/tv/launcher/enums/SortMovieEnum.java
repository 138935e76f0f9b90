/*
 * Lists sort keys for movies; it matches SortEnum except that Index is absent and All yields
 * ActivateDate from getValue.
 */
package com.bravovex.tv.launcher.enums;

public enum SortMovieEnum {

    /**
     * All and ActivateDate produce the same text, so their values compare equal even though the
     * constants differ.
     */
    All("ActivateDate"),
    Id("Id"),
    Name("Name"),
    ActivateDate("ActivateDate"),
    ReleaseYear("ReleaseYear"),
    Rating("Rating"),
    New("New"),
    Hot("Hot"),
    Random("Random"),
    WatchCount("WatchCount"),
    WatchLaterDate("WatchLaterDate"),
    Number("Number");

    public final String sort;

    SortMovieEnum(String sort) {
        this.sort = sort;
    }

    public String getValue() {
        return sort;
    }
}

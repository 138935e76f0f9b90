/*
 * Lists thirteen sort keys, each returning the same text as its constant name through getValue,
 * with All offered alongside the concrete fields.
 */
package com.bravovex.tv.launcher.enums;

public enum SortEnum {

    All("All"),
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
    Index("Index"),
    Number("Number");

    public final String sort;

    SortEnum(String sort) {
        this.sort = sort;
    }

    public String getValue() {
        return sort;
    }
}

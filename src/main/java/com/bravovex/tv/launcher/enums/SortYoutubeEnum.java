/*
 * Lists twelve sort keys, each with getValue text equal to its constant name. It adds orderings
 * such as SecondName, CreateDate, ModifiedDate and ReactDate.
 */
package com.bravovex.tv.launcher.enums;

public enum SortYoutubeEnum {

    Default("Default"),
    Name("Name"),
    SecondName("SecondName"),
    ActivateDate("ActivateDate"),
    CreateDate("CreateDate"),
    ModifiedDate("ModifiedDate"),
    Random("Random"),
    Index("Index"),
    Rating("Rating"),
    WatchCount("WatchCount"),
    WatchLaterDate("WatchLaterDate"),
    ReactDate("ReactDate"),
    /**
     * The trailing comma before this semicolon is legal Java and lets new constants be appended
     * above it.
     */
    ;

    public final String sort;

    SortYoutubeEnum(String sort) {
        this.sort = sort;
    }

    public String getValue() {
        return sort;
    }
}

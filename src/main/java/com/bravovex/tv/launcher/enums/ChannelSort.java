/*
 * Pairs the two channel orderings with int codes 0 and 1, and maps a stored int back to a
 * constant.
 */
package com.bravovex.tv.launcher.enums;

public enum ChannelSort {

    NUMERICAL(0),
    ALPHABETICAL(1);

    public final int sort;
    /**
     * Public, static and not final, so code elsewhere can reassign it and change what
     * getEnumChannelSort returns for unknown codes.
     */
    public static ChannelSort DEFAULT_SORT = NUMERICAL;


    ChannelSort(int sort) {
        this.sort = sort;
    }

    public int getValue() {
        return sort;
    }

    /**
     * Matches the code against each constant; any other int, such as 5 or -1, returns whatever
     * DEFAULT_SORT holds, NUMERICAL unless reassigned.
     */
    public static ChannelSort getEnumChannelSort(int sort) {
        if (sort == NUMERICAL.sort)
            return NUMERICAL;
        if (sort == ALPHABETICAL.sort)
            return ALPHABETICAL;
        else {
            return DEFAULT_SORT;
        }
    }
}

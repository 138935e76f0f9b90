/*
 * Orders channels either by their id read as an integer or by their name, depending on the
 * ChannelSort passed in.
 */
package com.bravovex.tv.launcher.filterations.comparsions;

import com.bravovex.tv.launcher.entities.ChannelEntity;
import com.bravovex.tv.launcher.enums.ChannelSort;

import java.util.Comparator;

public class ChannelComparision implements Comparator<ChannelEntity> {
    private ChannelSort channelSort;

    public ChannelComparision(ChannelSort channelSort) {
        this.channelSort = channelSort;
    }

    @Override
    public int compare(ChannelEntity o1, ChannelEntity o2) {

        // NUMERICAL parses ids as ints, so "9" sorts before "10", unlike string order. A
        // non-numeric id throws NumberFormatException. ALPHABETICAL uses case-sensitive
        // String.compareTo. Any other value, including null, treats all channels as equal.
        if (channelSort == ChannelSort.NUMERICAL) {
            Integer f1 = Integer.parseInt(o1.id);
            Integer f2 = Integer.parseInt(o2.id);
            return f1.compareTo(f2);
        } else if (channelSort == ChannelSort.ALPHABETICAL) {
            if (o1.name.compareTo(o2.name) > 0) {
                return 1;
            } else if (o2.name.compareTo(o1.name) > 0) {
                return -1;
            } else {
                return 0;
            }
        } else {
            return 0;
        }
    }
}

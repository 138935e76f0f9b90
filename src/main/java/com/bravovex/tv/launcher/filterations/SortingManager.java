/*
 * Sorts channel lists in the order chosen by a ChannelSort value.
 */
package com.bravovex.tv.launcher.filterations;

import com.bravovex.tv.launcher.entities.ChannelEntity;
import com.bravovex.tv.launcher.enums.ChannelSort;
import com.bravovex.tv.launcher.filterations.comparsions.ChannelComparision;

import java.util.Collections;
import java.util.List;

public class SortingManager {

    public static List<ChannelEntity> getSortedChannels(List<ChannelEntity> channelEntityList, ChannelSort channelSort) {
        // Collections.sort reorders the given list in place and is stable, so the returned list is
        // the caller's own list and channels that compare equal keep their relative order.
        Collections.sort(channelEntityList, new ChannelComparision(channelSort));
        return channelEntityList;
    }
}

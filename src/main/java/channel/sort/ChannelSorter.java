/*
 * Sorts the given list in place with a ChannelComparator for the chosen order and returns that
 * same list object, so the argument must be mutable.
 */
package channel.sort;

import com.bravovex.tv.launcher.entities.pojo.ChannelEntity;
import com.bravovex.tv.launcher.enums.ChannelSort;

import java.util.Collections;
import java.util.List;

public class ChannelSorter {

    public static List<ChannelEntity> sortChannels(List<ChannelEntity> channels, ChannelSort channelSort){
        
        ChannelComparator channelComparator = new ChannelComparator(channelSort);
        Collections.sort(channels, channelComparator);

        return channels;
    }
}

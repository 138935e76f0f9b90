/*
 * Orders channels by numeric id for NUMERICAL, or by lower-cased English title for ALPHABETICAL.
 * Any other sort value makes every pair equal, so a stable sort keeps the input order.
 */
package channel.sort;

import com.bravovex.tv.launcher.entities.pojo.ChannelEntity;
import com.bravovex.tv.launcher.enums.ChannelSort;

import java.util.Comparator;

public class ChannelComparator implements Comparator<ChannelEntity> {
    public ChannelSort sortOrder;
    
    public ChannelComparator(ChannelSort sortOrder){
        this.sortOrder = sortOrder;
    }
    
    @Override
    public int compare(ChannelEntity ch1, ChannelEntity ch2) {
        
        if(this.sortOrder == ChannelSort.NUMERICAL) {
            return Integer.valueOf(ch1.getId()).compareTo(ch2.getId());
        }else if(this.sortOrder == ChannelSort.ALPHABETICAL){
            
            // Checking both directions maps the result to 1, -1 or 0; "abc" against "ABD" compares
            // "abc" with "abd" and gives -1.
            if (ch1.getTitleEn().toLowerCase().compareTo(ch2.getTitleEn().toLowerCase())  > 0) {
                return 1;
            }
            if (ch2.getTitleEn().toLowerCase().compareTo(ch1.getTitleEn().toLowerCase())  > 0) {
                return -1;
            }
            return 0;
            
        }
        
        return 0;
    }
}

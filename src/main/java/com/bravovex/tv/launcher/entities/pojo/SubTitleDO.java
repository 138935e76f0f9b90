/*
 * Holds one subtitle cue and tests whether a playback time falls inside it.
 */
package com.bravovex.tv.launcher.entities.pojo;

public class SubTitleDO {
    public int id = 0;
    public String startTime = "";
    public String endTime = "";
    public long startTimeInMills = 0;
    public long endTimeInMills = 0;
    public String extractedText = "";


    /**
     * Both ends count: with start 1000 and end 2500, times 1000 and 2500 match but 2501 does not.
     */
    public boolean isContains(long currentTime) {

        return currentTime <= endTimeInMills && currentTime >= startTimeInMills;
    }
}

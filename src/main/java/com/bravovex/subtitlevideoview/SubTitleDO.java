/*
 * One subtitle cue: its number, its times as text and as milliseconds, and its text. isContains
 * tests a time against the inclusive start..end range.
 */
package com.bravovex.subtitlevideoview;

public class SubTitleDO {
    public int   id     = 0;
    public String startTime = "";
    public String endTime   = "";
    public long startTimeInMills = 0;
    public long endTimeInMills = 0;
    public String extractedText = "";

    public boolean isContains(long key) {
        return (key <= endTimeInMills && key >= startTimeInMills)?true:false;
    }
}

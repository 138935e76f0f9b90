/*
 * Wraps a YoutubeHome payload together with a boolean status flag, through public fields and
 * matching getters and setters.
 */
package com.bravovex.tv.launcher.entities.responses;

import com.bravovex.tv.launcher.entities.pojo.YoutubeHome;

public class YoutubeHomeResponse {
    public YoutubeHome data;
    /**
     * A primitive, so it is false when never set.
     */
    public boolean status;

    public YoutubeHome getData() {
        return data;
    }

    public boolean isStatus() {
        return status;
    }

    public void setData(YoutubeHome data) {
        this.data = data;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}

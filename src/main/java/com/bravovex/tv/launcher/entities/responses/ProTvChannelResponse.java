/*
 * Wraps one channel read from the JSON key "Channel"; it starts empty.
 */
package com.bravovex.tv.launcher.entities.responses;

import com.google.gson.annotations.SerializedName;

public class ProTvChannelResponse {
    @SerializedName("Channel")
    public ProTvSubChannelResponse Channel = new ProTvSubChannelResponse();


}

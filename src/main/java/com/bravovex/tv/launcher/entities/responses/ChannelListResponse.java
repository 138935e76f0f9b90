/*
 * Holds channels read from the JSON key "channel_list"; the list starts empty.
 */
package com.bravovex.tv.launcher.entities.responses;

import com.google.gson.annotations.SerializedName;
import com.bravovex.tv.launcher.entities.ChannelEntity;

import java.util.List;
import java.util.Vector;

public class ChannelListResponse {
    @SerializedName("channel_list")
    public List<ChannelEntity> channel_list = new Vector<>();
}

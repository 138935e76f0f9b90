/*
 * Holds a category's id, its two name fields and its status, plus its channels read from the JSON
 * key "ProTvCategoryChannels". The strings default to empty and the list to an empty Vector.
 */
package com.bravovex.tv.launcher.entities.responses;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Vector;

public class ProTvCategorySubResponse {
    public String ProTvCategoryID = "";
    public String ProTvCategoryNameEN = "";
    public String ProTvCategoryNameAR = "";
    public String Status = "";
    @SerializedName("ProTvCategoryChannels")
    public List<ProTvChannelResponse> proTvChannelResponseList = new Vector<>();

}

/*
 * Wraps one category object read from the JSON key "ProTvCatagory"; it starts empty.
 */
package com.bravovex.tv.launcher.entities.responses;

import com.google.gson.annotations.SerializedName;

public class ProTvCategoryResponse {
    @SerializedName("ProTvCatagory")
    public ProTvCategorySubResponse ProTvCatagory = new ProTvCategorySubResponse();
}

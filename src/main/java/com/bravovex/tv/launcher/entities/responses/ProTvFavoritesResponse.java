/*
 * Holds favourite categories read from the JSON key "result". Each category nests its channels,
 * and each channel nests its details.
 */
package com.bravovex.tv.launcher.entities.responses;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Vector;

public class ProTvFavoritesResponse {
    @SerializedName("result")
    public List<ProTvCategoryResponse> proTvCategoryResponseList = new Vector<>();
}

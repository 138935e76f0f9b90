/*
 * Holds radio stations read from the JSON key "radio_list"; the list starts empty.
 */
package com.bravovex.tv.launcher.entities.responses;

import com.google.gson.annotations.SerializedName;
import com.bravovex.tv.launcher.entities.RadioEntity;

import java.util.List;
import java.util.Vector;

public class RadioListResponse {
    @SerializedName("radio_list")
    public List<RadioEntity> radioList = new Vector<>();
}

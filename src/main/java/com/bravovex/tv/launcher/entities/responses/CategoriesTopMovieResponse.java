/*
 * Holds one category with its top movies. Gson fills category from the JSON key "Category" and
 * result from "result"; absent keys keep the empty defaults.
 */
package com.bravovex.tv.launcher.entities.responses;

import com.google.gson.annotations.SerializedName;
import com.bravovex.tv.launcher.entities.CategoryEntity;
import com.bravovex.tv.launcher.entities.MovieEntity;

import java.util.List;
import java.util.Vector;

public class CategoriesTopMovieResponse {
    @SerializedName("Category")
    public CategoryEntity category = new CategoryEntity();
    public List<MovieEntity> result = new Vector<>();
}

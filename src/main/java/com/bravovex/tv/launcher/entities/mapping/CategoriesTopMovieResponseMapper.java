/*
 * Turns each top-movie response into its CategoryEntity, attaches the response's movie list to it,
 * and returns the results in input order in a new Vector. An empty input gives an empty list. The
 * returned entities are the responses' own category objects, changed in place.
 */
package com.bravovex.tv.launcher.entities.mapping;

import com.bravovex.tv.launcher.entities.CategoryEntity;
import com.bravovex.tv.launcher.entities.responses.CategoriesTopMovieResponse;

import java.util.List;
import java.util.Vector;

public class CategoriesTopMovieResponseMapper {
    public static List<CategoryEntity> CategoriesTopMovieTransform(List<CategoriesTopMovieResponse> categoriesTopMovieResponseList) {
        List<CategoryEntity> categoryEntityList = new Vector<>();
        for (CategoriesTopMovieResponse categoriesTopMovieResponse : categoriesTopMovieResponseList) {
            categoryEntityList.add(CategoriesTopMovieTransform(categoriesTopMovieResponse));
        }
        return categoryEntityList;
    }

    private static CategoryEntity CategoriesTopMovieTransform(CategoriesTopMovieResponse categoriesTopMovieResponse) {
        CategoryEntity categoryEntity = categoriesTopMovieResponse.category;
        categoryEntity.movieEntityList = categoriesTopMovieResponse.result;
        return categoryEntity;
    }
}

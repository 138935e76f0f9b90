/*
 * Holds a list of movies in result, which starts empty.
 */
package com.bravovex.tv.launcher.entities.responses;

import com.bravovex.tv.launcher.entities.MovieEntity;

import java.util.List;
import java.util.Vector;

public class MovieEntitiesListResponse {
    public List<MovieEntity> result = new Vector<>();
}

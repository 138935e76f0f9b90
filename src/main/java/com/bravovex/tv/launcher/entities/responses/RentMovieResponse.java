/*
 * Holds a movie and a message; the movie starts empty and the message starts null.
 */
package com.bravovex.tv.launcher.entities.responses;

import com.bravovex.tv.launcher.entities.MovieEntity;

public class RentMovieResponse {

    public MovieEntity MovieObject = new MovieEntity();
    public String Message ;
}

/*
 * Holds a purchase result: a code, the purchased movie and a message, reached through getters and
 * setters. Unlike the other responses, its fields start as null rather than as empty values.
 */
package com.bravovex.tv.launcher.entities.responses;

import com.bravovex.tv.launcher.entities.MovieEntity;

public class PurchaseResponse {

    private String Code;
    private MovieEntity MovieObject;

    private String Message;

    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        Code = code;
    }

    public MovieEntity getMovieObject() {
        return MovieObject;
    }

    public void setMovieObject(MovieEntity movieObject) {
        MovieObject = movieObject;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }
}

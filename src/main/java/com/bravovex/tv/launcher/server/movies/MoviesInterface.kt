/*
 * Declares the Retrofit contract for the movie catalogue: a paged and filtered list, one movie's
 * details, a watch report, a rental and a favourite toggle. Every call takes its language and
 * authorization header values from the caller. Every call returns a cold RxJava Observable, so no
 * request is sent until it is subscribed, and each new subscription sends it again.
 */
package com.bravovex.tv.launcher.server.movies

import com.bravovex.tv.launcher.entities.models.WatchMediaModel
import com.bravovex.tv.launcher.entities.pojo.MovieEntity
import com.bravovex.tv.launcher.entities.pojo.RentMediaEntity
import com.bravovex.tv.launcher.entities.responses.BasePage
import com.bravovex.tv.launcher.entities.responses.BaseResponse

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface MoviesInterface {
    /**
     * Nullable filters such as ReleaseYear or IsNew are left out of the query string when null,
     * while Name, Status and Order are always sent. Page and Count pick the slice of results to
     * return.
     */
    @GET("Movies")
    fun getMovies(
        @Header("Accept-Language") language: String,
        @Header("Authorization") Authorization: String,
        @Query("Page") Page: Int,
        @Query("Count") Count: Int,
        @Query("Search.AudienceRating") AudienceRating: String?,
        @Query("Search.ReleaseYear") ReleaseYear: Int?,
        @Query("Search.CategoryId") CategoryId: Int?,
        @Query("Search.Language") Langs: String?,
        @Query("Search.CostId") Costs: String?,
        @Query("Search.PlaylistId") PlayListId: Int?,
        @Query("Search.IsNew") IsNew: Boolean?,
        @Query("Search.Name") Name: String,
        @Query("Search.Status") Status: String,
        @Query("Sort") Sort: String?,
        @Query("Order") Order: String
    ): Observable<BaseResponse<BasePage<MovieEntity>>>


    @GET("Movies/withAds/{Id}")
    fun getMovieDetails(
        @Header("Accept-Language") language: String,
        @Header("Authorization") Authorization: String,
        @Path("Id") Id: Int
    ): Observable<BaseResponse<MovieEntity>>

    @POST("Movies/Watch")
    fun watchMovie(
        @Header("Accept-Language") language: String,
        @Header("Authorization") Authorization: String,
        @Body body: WatchMediaModel
    ): Observable<BaseResponse<String>>

    @POST("Movies/Rent/{Id}")
    fun rentMovie(
        @Header("Accept-Language") language: String,
        @Header("Authorization") Authorization: String,
        @Path("Id") Id: Int
    ): Observable<BaseResponse<RentMediaEntity>>

    /**
     * The leading slash makes Retrofit resolve this path from the host root rather than beneath
     * the base URL's path, as the other endpoints here are.
     */
    @POST("/api/Movies/ToggleFavorites/{id}")
    fun toggleMovieFavorite(
        @Header("Accept-Language") language: String,
        @Header("Authorization") Authorization: String,
        @Path("id") id: Int
    ): Observable<BaseResponse<Boolean>>
}

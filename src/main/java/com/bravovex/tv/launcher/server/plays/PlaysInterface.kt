/*
 * Declares the Retrofit contract for plays, which reuse the movie types: the list and detail calls
 * decode into MovieEntity, and the watch report posts a WatchMediaModel body. Calls carry the
 * language and authorization headers and return cold RxJava Observables that send the request on
 * subscription.
 */
package com.bravovex.tv.launcher.server.plays

import com.bravovex.tv.launcher.entities.models.WatchMediaModel
import com.bravovex.tv.launcher.entities.pojo.MovieEntity
import com.bravovex.tv.launcher.entities.responses.BasePage
import com.bravovex.tv.launcher.entities.responses.BaseResponse

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface PlaysInterface {

    /**
     * Query names and nullability match the movie list exactly: null filters are left out, and
     * Name, Status and Order are always appended.
     */
    @GET("Plays")
    fun getPlays(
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


    @GET("Plays/withAds/{Id}")
    fun getPlayDetails(
        @Header("Accept-Language") language: String,
        @Header("Authorization") Authorization: String,
        @Path("Id") Id: Int
    ): Observable<BaseResponse<MovieEntity>>

    /**
     * Shares its name with MoviesInterface.watchMovie but targets Plays/Watch, so callers holding
     * both interfaces must pick the right one.
     */
    @POST("Plays/Watch")
    fun watchMovie(
        @Header("Accept-Language") language: String,
        @Header("Authorization") Authorization: String,
        @Body body: WatchMediaModel
    ): Observable<BaseResponse<String>>
}

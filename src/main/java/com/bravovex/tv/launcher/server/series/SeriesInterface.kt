/*
 * Declares the Retrofit contract for series across three levels, series, season and episode. It
 * offers a paged series list, details by id at each level, and renting, watching and favouriting a
 * single episode. Every call carries the language and authorization headers and returns a cold
 * RxJava Observable that sends the request when subscribed.
 */
package com.bravovex.tv.launcher.server.series

import com.bravovex.tv.launcher.entities.models.WatchMediaModel
import com.bravovex.tv.launcher.entities.pojo.EpisodeEntity
import com.bravovex.tv.launcher.entities.pojo.RentMediaEntity
import com.bravovex.tv.launcher.entities.pojo.SeasonEntity
import com.bravovex.tv.launcher.entities.pojo.SeriesEntity
import com.bravovex.tv.launcher.entities.responses.BasePage
import com.bravovex.tv.launcher.entities.responses.BaseResponse

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface SeriesInterface {
    /**
     * SeriesType, CategoryId and Langs are left out of the URL when null; Name, Status, Sort and
     * Order are non-null and always sent.
     */
    @GET("Series")
    fun getSeries(
        @Header("Accept-Language") language: String,
        @Header("Authorization") Authorization: String,
        @Query("Page") Page: Int,
        @Query("Count") Count: Int,
        @Query("Search.SeriesType") SeriesType: String?,
        @Query("Search.CategoryId") CategoryId: Int?,
        @Query("Search.Language") Langs: String?,
        @Query("Search.Name") Name: String,
        @Query("Search.Status") Status: String,
        @Query("Sort") Sort: String,
        @Query("Order") Order: String
    ): Observable<BaseResponse<BasePage<SeriesEntity>>>


    /**
     * Has no withAds segment, unlike the episode details call, and returns the series as one
     * SeriesEntity.
     */
    @GET("Series/{Id}")
    fun getSeriesDetails(
        @Header("Accept-Language") language: String,
        @Header("Authorization") Authorization: String,
        @Path("Id") Id: Int
    ): Observable<BaseResponse<SeriesEntity>>


    @GET("Seasons/{Id}")
    fun getSeasonDetails(
        @Header("Accept-Language") language: String,
        @Header("Authorization") Authorization: String,
        @Path("Id") Id: Int
    ): Observable<BaseResponse<SeasonEntity>>

    @GET("Episodes/withAds/{Id}")
    fun getEpisodeDetails(
        @Header("Accept-Language") language: String,
        @Header("Authorization") Authorization: String,
        @Path("Id") Id: Int
    ): Observable<BaseResponse<EpisodeEntity>>

    /**
     * Renting works per episode here, while the movie API rents whole titles through Movies/Rent;
     * both decode into RentMediaEntity.
     */
    @POST("Episodes/Rent/{Id}")
    fun rentEpisode(
        @Header("Accept-Language") language: String,
        @Header("Authorization") Authorization: String,
        @Path("Id") Id: Int
    ): Observable<BaseResponse<RentMediaEntity>>


    @POST("Episodes/Watch")
    fun watchEpisode(
        @Header("Accept-Language") language: String,
        @Header("Authorization") Authorization: String,
        @Body body: WatchMediaModel
    ): Observable<BaseResponse<String>>


    @POST("Episodes/ToggleFavorites/{id}")
    fun toggleEpisodeFavorite(
        @Header("Accept-Language") language: String,
        @Header("Authorization") Authorization: String,
        @Path("id") id: Int
    ): Observable<BaseResponse<Boolean>>

}

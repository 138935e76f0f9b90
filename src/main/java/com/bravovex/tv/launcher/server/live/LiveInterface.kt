/*
 * Declares the live-TV REST calls as a Retrofit service: paged channel and EPG listings, a single
 * channel's details, a check for a channel's ads and marquees, and the marquee list. Each call
 * takes the caller's Accept-Language and Authorization values and returns an RxJava Observable of
 * a BaseResponse wrapper. Nullable query filters drop out of the URL when they are null.
 */
package com.bravovex.tv.launcher.server.live

import com.bravovex.tv.launcher.entities.pojo.ChannelAdsAndMarqueesEntities
import com.bravovex.tv.launcher.entities.pojo.ChannelEntity
import com.bravovex.tv.launcher.entities.pojo.EPGEntity
import com.bravovex.tv.launcher.entities.pojo.MarqueeAdvertisementEntity
import com.bravovex.tv.launcher.entities.responses.BasePage
import com.bravovex.tv.launcher.entities.responses.BaseResponse

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

interface LiveInterface {

    /**
     * Seven filters are nullable and are omitted when null, while Name, Status, Sort and Order are
     * always sent. For example, a categoryId of 5 with the other nullable filters null adds
     * Search.CategoryId=5 and none of the other six optional keys.
     */
    @GET("Channels")
    fun getChannels(
        @Header("Accept-Language") language: String,
        @Header("Authorization") token: String,
        @Query("Page") page: Int,
        @Query("Count") count: Int,
        @Query("Search.ChannelType") searchType: String?,
        @Query("Search.ChannelCost") cost: String?,
        @Query("Search.ChannelSource") source: String?,
        @Query("Search.CategoryId") categoryId: Int?,
        @Query("Search.FixedNumber") number: Int?,
        @Query("Search.PlaylistId") playlistId: Int?,
        @Query("Search.PackageId") packagId: Int?,
        @Query("Search.Name") searchName: String,
        @Query("Search.Status") status: String,
        @Query("Sort") sort: String,
        @Query("Order") order: String,
    ): Observable<BaseResponse<BasePage<ChannelEntity>>>


    /**
     * Day and Time are passed through as strings without conversion, so their format depends
     * entirely on the caller.
     */
    @GET("Channels/EPG")
    fun getEpgGuide(
        @Header("Accept-Language") language: String,
        @Header("Authorization") token: String,
        @Query("Page") page: Int,
        @Query("Count") count: Int,
        @Query("Search.Day") day: String?,
        @Query("Search.FixedNumber") number: Int?,
        @Query("Search.Time") time: String?,
        @Query("Search.ChannelId") channelId: Int?,
        @Query("Search.Name") searchName: String,
        @Query("Search.Status") status: String,
        @Query("Sort") sort: String,
        @Query("Order") order: String,
    ): Observable<BaseResponse<BasePage<EPGEntity>>>

    /**
     * Retrofit substitutes id into the path, so an id of 42 requests Channels/42.
     */
    @GET("Channels/{id}")
    fun getChannelDetails(
        @Header("Accept-Language") language: String,
        @Header("Authorization") token: String,
        @Path("id") id: Int)
    : Observable<BaseResponse<ChannelEntity>>

    @GET("Channels/check/{id}")
    fun checkIfChannelHasAdsAndMarquees(
        @Header("Accept-Language") language: String,
        @Header("Authorization") token: String,
        @Path("id") id: Int
    ): Observable<BaseResponse<ChannelAdsAndMarqueesEntities>>

    /**
     * type is optional and is left out of the query when null. The reply is a plain list, not a
     * BasePage.
     */
    @GET("Channels/Marquees")
    fun getChannelMarqueeAdds(
        @Header("Accept-Language") language: String,
        @Header("Authorization") token: String,
        @Query("type") type: String?,
    ): Observable<BaseResponse<List<MarqueeAdvertisementEntity>>>

}

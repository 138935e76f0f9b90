/*
 * Describes the video-related REST calls as Retrofit methods, each returning an RxJava Observable
 * that the caller subscribes to for the result. Every method takes the Accept-Language and
 * Authorization header values as arguments, so callers must supply them on each call. List
 * endpoints share a paging shape of Page and Count plus name, status, sort and order strings, and
 * wrap results in BaseResponse around BasePage. Nullable filter arguments are left out of the URL
 * when null, so Boolean filters have three states: true, false or absent.
 */
package com.bravovex.tv.launcher.server.youtube

import com.bravovex.tv.launcher.entities.models.LikeYoutubeModel
import com.bravovex.tv.launcher.entities.models.WatchYoutubeModel
import com.bravovex.tv.launcher.entities.pojo.ChannelYoutubeEntity
import com.bravovex.tv.launcher.entities.pojo.HistoryYoutubeEntity
import com.bravovex.tv.launcher.entities.pojo.PlaylistYoutubeEntity
import com.bravovex.tv.launcher.entities.pojo.YoutubeEntity
import com.bravovex.tv.launcher.entities.responses.BasePage
import com.bravovex.tv.launcher.entities.responses.BaseResponse
import com.bravovex.tv.launcher.entities.responses.YoutubeHomeResponse
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface YoutubeInterface {

    /**
     * This is the only call here that returns YoutubeHomeResponse directly rather than inside a
     * BaseResponse wrapper, and it takes no paging arguments.
     */
    @GET("Youtube/HomePage")
    fun getYoutubeHome(@Header("Accept-Language") language: String,
                       @Header("Authorization") authorization: String
    )
            : Observable<YoutubeHomeResponse>

    /**
     * Name, status, sort and order are non-null, so they always appear in the query. Sorting here
     * uses the top-level Sort and Order keys, unlike getYoutubeSeries.
     */
    @GET("Youtube/Videos")
    fun getYoutubeVideos(@Header("Accept-Language") language: String,
                         @Header("Authorization") authorization: String,
                         @Query("Page") page: Int,
                         @Query("Count") count: Int,
                         @Query("Search.Reacted") reacted: Boolean?,
                         @Query("Search.Later") later: Boolean?,
                         @Query("Search.Subscribed") subscribed: Boolean?,
                         @Query("Search.PlaylistId") playlistId: Int?,
                         @Query("Search.ChannelId") channelId: Int?,
                         @Query("Search.Name") name: String,
                         @Query("Search.Status") status: String,
                         @Query("Sort") sort: String,
                         @Query("Order") order: String
    )
            : Observable<BaseResponse<BasePage<YoutubeEntity>>>

    /**
     * Every filter here is nullable, and sort and order go under Search.Sort and Search.Order. A
     * caller that passes null for everything but page and count sends only those two parameters
     * plus the headers.
     */
    @GET("Youtube/Series")
    fun getYoutubeSeries(@Header("Accept-Language") language: String,
                         @Header("Authorization") authorization: String,
                         @Query("Page") page: Int,
                         @Query("Count") count: Int,
                         @Query("Search.Reacted") reacted: Boolean?,
                         @Query("Search.Later") later: Boolean?,
                         @Query("Search.Subscribed") subscribed: Boolean?,
                         @Query("Search.ChannelId") channelId: Int?,
                         @Query("Search.Index") index: Int?,
                         @Query("Search.Tag") tag: String?,
                         @Query("Search.PlaylistId") playlistId: Int?,
                         @Query("Search.Name") name: String?,
                         @Query("Search.Sort") sort: String?,
                         @Query("Search.Order") order: String?
    )
            : Observable<BaseResponse<BasePage<YoutubeEntity>>>


    /**
     * The like or dislike choice travels in the LikeYoutubeModel body. The response payload is
     * typed Any, so its shape is not checked at compile time.
     */
    @POST("Youtube/Videos/Like")
    fun likeOrDislike(@Header("Accept-Language") language: String,
                      @Header("Authorization") authorization: String,
                      @Body model: LikeYoutubeModel)
            : Observable<BaseResponse<Any>>

    /**
     * Posts to the same Youtube/History path that getYoutubeHistory reads with GET; only the HTTP
     * verb separates recording from listing.
     */
    @POST("Youtube/History")
    fun watchYoutube(@Header("Accept-Language") language: String,
                      @Header("Authorization") authorization: String,
                      @Body model: WatchYoutubeModel)
            : Observable<BaseResponse<String>>

    /**
     * Takes no per-video filters, only paging, name, status and sort fields, and all of them are
     * required.
     */
    @GET("Youtube/History")
    fun getYoutubeHistory(@Header("Accept-Language") language: String,
                         @Header("Authorization") authorization: String,
                         @Query("Page") page: Int,
                         @Query("Count") count: Int,
                         @Query("Search.Name") name: String,
                         @Query("Search.Status") status: String,
                         @Query("Sort") sort: String,
                         @Query("Order") order: String
    )
            : Observable<BaseResponse<BasePage<HistoryYoutubeEntity>>>

    /**
     * Search.ChannelId is the single optional filter, and null omits it.
     */
    @GET("Youtube/Playlists")
    fun getPlaylists(@Header("Accept-Language") language: String,
                     @Header("Authorization") authorization: String,
                     @Query("Page") page: Int,
                     @Query("Count") count: Int,
                     @Query("Search.ChannelId") channelId: Int?,
                     @Query("Search.Name") name: String,
                     @Query("Search.Status") status: String,
                     @Query("Sort") sort: String,
                     @Query("Order") order: String)
            : Observable<BaseResponse<BasePage<PlaylistYoutubeEntity>>>

    @GET("Youtube/Channels")
    fun getChannels(@Header("Accept-Language") language: String,
                    @Header("Authorization") authorization: String,
                    @Query("Page") page: Int,
                    @Query("Count") count: Int,
                    @Query("Search.Subscribed") subscribed: Boolean?,
                    @Query("Search.Name") name: String,
                    @Query("Search.Status") status: String,
                    @Query("Sort") sort: String,
                    @Query("Order") order: String)
            : Observable<BaseResponse<BasePage<ChannelYoutubeEntity>>>


    /**
     * Id fills the {Id} segment of the path, so the channel is selected by URL rather than by
     * query. The result is a single entity, not a page.
     */
    @GET("Youtube/Channels/{Id}")
    fun getChannelsDetails(@Header("Accept-Language") language: String,
                           @Header("Authorization") authorization: String,
                           @Path("Id") Id: Int)
            : Observable<BaseResponse<ChannelYoutubeEntity>>


    /**
     * Sends no body; only the channel Id in the path and the two headers make up the request.
     */
    @POST("Youtube/Channels/{Id}/ToggleSubscribe")
    fun subscribe(@Header("Accept-Language") language: String,
                           @Header("Authorization") authorization: String,
                           @Path("Id") Id: Int)
            : Observable<BaseResponse<String>>


    /**
     * Same shape as subscribe, but keyed by a video Id under Youtube/Videos.
     */
    @POST("Youtube/Videos/{Id}/ToggleWatchLater")
    fun watchLater(@Header("Accept-Language") language: String,
                           @Header("Authorization") authorization: String,
                           @Path("Id") Id: Int)
            : Observable<BaseResponse<String>>


}

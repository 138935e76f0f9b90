/*
 * Declares the launcher's general REST calls as a Retrofit service: languages, device
 * registration, login and logout, token refresh, profile and preferences, social links,
 * entertainment sections, paged history, playlists, people, categories and gallery, and playlist
 * and history edits. Retrofit generates the implementation from the annotations. Each parameter
 * becomes a header, a query key or a JSON body, and each reply arrives as a BaseResponse wrapper
 * delivered through an RxJava Observable. login and refreshToken send no Authorization header and
 * return AccountInfo. Nearly every other call expects the caller to pass the token string along
 * with the Accept-Language value.
 */
package com.bravovex.tv.launcher.server.general

import com.bravovex.tv.launcher.entities.accountsv2.AccountInfo
import com.bravovex.tv.launcher.entities.accountsv2.Client
import com.bravovex.tv.launcher.entities.accountsv2.Preferences
import com.bravovex.tv.launcher.entities.accountsv2.SocialsResponse
import com.bravovex.tv.launcher.entities.models.HistoryMediaModel
import com.bravovex.tv.launcher.entities.models.LoginModel
import com.bravovex.tv.launcher.entities.models.PlayListModel
import com.bravovex.tv.launcher.entities.models.RemovePlaylistModel
import com.bravovex.tv.launcher.entities.models.RenamePlayListModel
import com.bravovex.tv.launcher.entities.models.SongModel
import com.bravovex.tv.launcher.entities.CategoryEntity
import com.bravovex.tv.launcher.entities.pojo.EntertainmentEntity
import com.bravovex.tv.launcher.entities.pojo.GalleryEntity
import com.bravovex.tv.launcher.entities.pojo.LanguageEntity
import com.bravovex.tv.launcher.entities.pojo.MediaEntity
import com.bravovex.tv.launcher.entities.pojo.PeopleEntity
import com.bravovex.tv.launcher.entities.pojo.PlayListEntity
import com.bravovex.tv.launcher.entities.pojo.UpdateDeviceVersionEntity
import com.bravovex.tv.launcher.entities.responses.BasePage
import com.bravovex.tv.launcher.entities.responses.BaseResponse
import com.bravovex.tv.launcher.enums.DeviceEnum

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Using this interface needs a Retrofit instance with a base URL, a body converter for the model
 * and entity types, and an RxJava call adapter, because every method returns Observable. The
 * request is built and sent when the Observable is subscribed to, not when the method is called.
 */
interface GeneralInterface {


    /**
     * Returns a plain list rather than a BasePage, so the call takes no Page or Count values.
     */
    @GET("Meta/Languages")
    fun getLanguages(
        @Header("Accept-Language") language: String,
        @Header("Authorization") token: String
    ): Observable<BaseResponse<List<LanguageEntity>>>


    /**
     * Describes the device entirely through headers and sends no body. router-mac-address and
     * fcm-token are nullable, and Retrofit leaves a header out of the request when its value is
     * null, so those two may be absent while the others are always sent. Both app-type and
     * device-type take a DeviceEnum, which Retrofit turns into header text through its string
     * conversion.
     */
    @POST("Meta/UpdateDeviceVersion")
    fun updateDeviceVersion(
        @Header("Accept-Language") language: String,
        @Header("Authorization") token: String,
        @Header("app-version") app_version: String,
        @Header("app-id") app_id: String,
        @Header("device-ip") device_ip: String,
        @Header("app-type") app_type: DeviceEnum,
        @Header("device-type") device_type: DeviceEnum,
        @Header("device-os") device_os: String,
        @Header("device-model") device_model: String,
        @Header("device-mac-address") device_mac_address: String,
        @Header("router-mac-address") router_mac_address: String?,
        @Header("fcm-token") fcm_token: String?,
        @Header("notification-token") notification_token: String
    ): Observable<BaseResponse<UpdateDeviceVersionEntity>>

    //Login
    @POST("Account/Login")
    fun login(
        @Header("Accept-Language") language: String,
        @Header("app-version") appVersion: String,
        @Header("app-id") appId: String,
        @Header("device-ip") deviceIp: String,
        @Header("app-type") appType: DeviceEnum,
        @Header("device-type") deviceType: DeviceEnum,
        @Header("device-os") deviceOs: String,
        @Header("device-model") deviceModel: String,
        @Header("device-mac-address") deviceMacAddress: String,
        @Header("router-mac-address") routerMacAddress: String?,
        @Header("fcm-token") fcmToken: String?,
        @Header("notification-token") notificationToken: String,
        @Body loginModel: LoginModel
    ): Observable<BaseResponse<AccountInfo>>

    //logout
    @POST("/api/Account/Logout")
    fun logout(
        @Header("Accept-Language") language: String,
        @Header("Authorization") token: String
    ): Observable<BaseResponse<Client>>

    /**
     * Sends the same thirteen headers, in the same order, as updateDeviceVersion, including the
     * nullable router-mac-address and fcm-token.
     */
    @GET("Account/Preferences")
    fun preferences(
        @Header("Accept-Language") language: String,
        @Header("Authorization") token: String,
        @Header("app-version") appVersion: String,
        @Header("app-id") appId: String,
        @Header("device-ip") deviceIp: String,
        @Header("app-type") appType: DeviceEnum,
        @Header("device-type") deviceType: DeviceEnum,
        @Header("device-os") deviceOs: String,
        @Header("device-model") deviceModel: String,
        @Header("device-mac-address") deviceMacAddress: String,
        @Header("router-mac-address") routerMacAddress: String?,
        @Header("fcm-token") fcmToken: String?,
        @Header("notification-token") notificationToken: String
    ): Observable<BaseResponse<Preferences>>

    /**
     * Matches the preferences header set except that it sends no app-type header. It returns
     * AccountInfo, the same type that login and refreshToken return.
     */
    @GET("Account/Profile")
    fun profile(
        @Header("Accept-Language") language: String,
        @Header("Authorization") token: String,
        @Header("app-version") appVersion: String,
        @Header("app-id") appId: String,
        @Header("device-ip") deviceIp: String,
        @Header("device-type") deviceType: DeviceEnum,
        @Header("device-os") deviceOs: String,
        @Header("device-model") deviceModel: String,
        @Header("device-mac-address") deviceMacAddress: String,
        @Header("router-mac-address") routerMacAddress: String?,
        @Header("fcm-token") fcmToken: String?,
        @Header("notification-token") notificationToken: String
    ): Observable<BaseResponse<AccountInfo>>


    /**
     * The leading slash makes Retrofit resolve this path from the host root and drop any path
     * segment of the base URL, as it also does for logout. Every other call here is resolved
     * relative to the base URL.
     */
    @GET("/api/Account/Me")
    fun me(
        @Header("Accept-Language") language: String,
        @Header("Authorization") token: String
    ): Observable<BaseResponse<Client>>

    /**
     * The only header sent is device-type, so this call carries no language and no Authorization
     * token.
     */
    @GET("META/SocialMedia")
    fun getSocials(
        @Header("device-type") deviceType: DeviceEnum,
    ): Observable<BaseResponse<SocialsResponse>>


    /**
     * Sends no Authorization header. The refresh token travels in its own refresh-token header
     * alongside the same device headers that login sends, and the reply is AccountInfo, as with
     * login.
     */
    @POST("Account/RefreshToken")
    fun refreshToken(
        @Header("Accept-Language") language: String,
        @Header("app-version") appVersion: String,
        @Header("app-id") appId: String,
        @Header("device-ip") deviceIp: String,
        @Header("app-type") appType: DeviceEnum,
        @Header("device-type") deviceType: DeviceEnum,
        @Header("device-os") deviceOs: String,
        @Header("device-model") deviceModel: String,
        @Header("device-mac-address") deviceMacAddress: String,
        @Header("router-mac-address") routerMacAddress: String?,
        @Header("fcm-token") fcmToken: String?,
        @Header("notification-token") notificationToken: String,
        @Header("refresh-token") refreshToken: String,
    ): Observable<BaseResponse<AccountInfo>>

    /**
     * section is a required query value, and the reply is a single EntertainmentEntity rather than
     * a page.
     */
    @GET("Meta/Entertainment")
    fun getEntertainment(
        @Header("Accept-Language") language: String,
        @Header("Authorization") token: String,
        @Query("section") section: String
    ): Observable<BaseResponse<EntertainmentEntity>>

    /**
     * Page and Count select one slice of a BasePage result. The nullable filters HistoryType,
     * ReleaseYear and AudienceRating are omitted from the URL when null, while Name, Status, Sort
     * and Order are non-null and always sent. For example, page 1, count 10 and a null year give a
     * query starting Page=1&Count=10 with no Search.ReleaseYear key.
     */
    @GET("History")
    fun getHistory(
        @Header("Accept-Language") language: String,
        @Header("Authorization") token: String,
        @Query("Page") page: Int,
        @Query("Count") count: Int,
        @Query("Search.HistoryType") searchType: String?,
        @Query("Search.ReleaseYear") year: Int?,
        @Query("Search.AudienceRating") rate: String?,
        @Query("Search.Name") searchName: String,
        @Query("Search.Status") status: String,
        @Query("Sort") sort: String,
        @Query("Order") order: String,
    ): Observable<BaseResponse<BasePage<MediaEntity>>>


    /**
     * Follows the same paging pattern as getHistory; PlayListType is the only filter that can be
     * left out.
     */
    @GET("Playlists")
    fun getMyPlaylists(
        @Header("Accept-Language") language: String,
        @Header("Authorization") token: String,
        @Query("Page") page: Int,
        @Query("Count") count: Int,
        @Query("Search.PlayListType") searchType: String?,
        @Query("Search.Name") searchName: String,
        @Query("Search.Status") status: String,
        @Query("Sort") sort: String,
        @Query("Order") order: String,
    ): Observable<BaseResponse<BasePage<PlayListEntity>>>

    /**
     * Language appears twice: once as the Accept-Language header, and once as the optional
     * Search.Language filter from language2, which is dropped when null.
     */
    @GET("People")
    fun getPeople(
        @Header("Accept-Language") language: String,
        @Header("Authorization") token: String,
        @Query("Page") page: Int,
        @Query("Count") count: Int,
        @Query("Search.PersonType") searchType: String?,
        @Query("Search.Language") language2: String?,
        @Query("Search.Name") searchName: String,
        @Query("Search.Status") status: String,
        @Query("Sort") sort: String,
        @Query("Order") order: String,
    ): Observable<BaseResponse<BasePage<PeopleEntity>>>


    /**
     * Unlike the other paged calls, sort is nullable here, so the Sort key can be missing from the
     * request.
     */
    @GET("Meta/Categories")
    fun getCategories(
        @Header("Accept-Language") language: String,
        @Header("Authorization") token: String,
        @Query("Page") page: Int,
        @Query("Count") count: Int,
        @Query("Search.CategoryType") searchType: String?,
        @Query("Search.Name") searchName: String,
        @Query("Search.Status") status: String,
        @Query("Sort") sort: String?,
        @Query("Order") order: String,
    ): Observable<BaseResponse<BasePage<CategoryEntity>>>


    /**
     * Carries two status filters: Search.GalleryStatus is optional, while Search.Status is always
     * sent.
     */
    @GET("Meta/Gallery")
    fun getGallery(
        @Header("Accept-Language") language: String,
        @Header("Authorization") token: String,
        @Query("Page") page: Int,
        @Query("Count") count: Int,
        @Query("Search.GalleryType") searchType: String?,
        @Query("Search.GalleryStatus") galleryStatus: String?,
        @Query("Search.Name") searchName: String,
        @Query("Search.Status") status: String,
        @Query("Sort") sort: String,
        @Query("Order") order: String,
    ): Observable<BaseResponse<BasePage<GalleryEntity>>>

    /**
     * The PlayListModel is serialized as the JSON body by the configured converter, and the reply
     * carries the resulting PlayListEntity.
     */
    @POST("Playlists")
    fun createPlaylist(
        @Header("Accept-Language") language: String,
        @Header("Authorization") token: String,
        @Body playlist: PlayListModel
    ): Observable<BaseResponse<PlayListEntity>>

    @POST("Playlists/Rename")
    fun renamePlaylist(
        @Header("Accept-Language") language: String,
        @Header("Authorization") token: String,
        @Body playlist: RenamePlayListModel
    ): Observable<BaseResponse<PlayListEntity>>

    /**
     * Removal goes through POST with a body rather than DELETE, and the reply's payload type is
     * String.
     */
    @POST("Playlists/Remove")
    fun removePlaylist(
        @Header("Accept-Language") language: String,
        @Header("Authorization") token: String,
        @Body playlist: RemovePlaylistModel
    ): Observable<BaseResponse<String>>


    /**
     * Uses the same History path as getHistory. Only the HTTP method tells the server whether to
     * list or to add.
     */
    @POST("History")
    fun addToHistory(
        @Header("Accept-Language") language: String,
        @Header("Authorization") token: String,
        @Body media: HistoryMediaModel
    ): Observable<BaseResponse<String>>


    /**
     * Takes the same SongModel body as addSongToPlaylist; only the path, with its extra Remove
     * segment, makes it a removal.
     */
    @POST("Playlists/Media/Remove")
    fun removeSongToPlaylist(
        @Header("Accept-Language") language: String,
        @Header("Authorization") token: String,
        @Body songModel: SongModel
    ): Observable<BaseResponse<String>>

    /**
     * Counterpart of removeSongToPlaylist, posting to the shorter Playlists/Media path.
     */
    @POST("Playlists/Media")
    fun addSongToPlaylist(
        @Header("Accept-Language") language: String,
        @Header("Authorization") token: String,
        @Body songModel: SongModel
    ): Observable<BaseResponse<String>>

}

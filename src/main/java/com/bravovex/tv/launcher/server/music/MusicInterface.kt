/*
 * Declares the Retrofit contract for audio content: paged lists of songs, favourite songs, Quran
 * surahs and recitators, and albums. It also has calls that toggle a song favourite and report a
 * song or surah as played. Each call sends the caller's language and authorization headers and
 * returns a cold RxJava Observable that fires the request on subscription. The list calls return a
 * BasePage wrapped in BaseResponse, and the action calls return a single value in BaseResponse.
 */
package com.bravovex.tv.launcher.server.music

import com.bravovex.tv.launcher.entities.pojo.AlbumEntity
import com.bravovex.tv.launcher.entities.pojo.RecitatorEntity
import com.bravovex.tv.launcher.entities.pojo.SongEntity
import com.bravovex.tv.launcher.entities.pojo.SurahEntity
import com.bravovex.tv.launcher.entities.responses.BasePage
import com.bravovex.tv.launcher.entities.responses.BaseResponse

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface MusicInterface {


    /**
     * Every nullable filter, from Languages to IsNew, is dropped from the URL when null, so
     * passing null leaves that filter out of the search instead of matching an absent value.
     * Unlike the movie list, Sort is non-null here and is always sent.
     */
    @GET("Songs")
    fun getSongs(
        @Header("Accept-Language") language: String,
        @Header("Authorization") Authorization: String,
        @Query("Page") Page: Int,
        @Query("Count") Count: Int,
        @Query("Search.Language") Languages: String?,
        @Query("Search.CategoryId") CategoryIds: Int?,
        @Query("Search.ArtistId") ArtistId: Int?,
        @Query("Search.ReleaseYear") ReleaseYear: Int?,
        @Query("Search.Primary") Primary: Boolean?,
        @Query("Search.AlbumId") AlbumId: Int?,
        @Query("Search.PlaylistId") PlaylistId: Int?,
        @Query("Search.Name") Name: String,
        @Query("Search.Status") Status: String,
        @Query("Search.IsHot") IsHot: Boolean?,
        @Query("Search.IsNew") IsNew: Boolean?,
        @Query("Sort") Sort: String,
        @Query("Order") Order: String
    ): Observable<BaseResponse<BasePage<SongEntity>>>


    /**
     * Beyond paging, status and ordering it takes only the language and name filters, so it cannot
     * narrow favourites by artist, album or category.
     */
    @GET("Songs/Favorites")
    fun getFavorites(
        @Header("Accept-Language") language: String,
        @Header("Authorization") Authorization: String,
        @Query("Page") Page: Int,
        @Query("Count") Count: Int,
        @Query("Search.Language") Languages: String?,
        @Query("Search.Name") Name: String,
        @Query("Search.Status") Status: String,
        @Query("Sort") Sort: String,
        @Query("Order") Order: String
    ): Observable<BaseResponse<BasePage<SongEntity>>>


    /**
     * RecitatorId and Religion are optional; with RecitatorId null, the request does not limit
     * surahs to one recitator.
     */
    @GET("Quran/Surahs")
    fun getQuranSurahs(
        @Header("Accept-Language") language: String,
        @Header("Authorization") Authorization: String,
        @Query("Page") Page: Int,
        @Query("Count") Count: Int,
        @Query("Search.RecitatorId") RecitatorId: Int?,
        @Query("Search.Religion") Religion: String?,
        @Query("Search.Name") Name: String,
        @Query("Search.Status") Status: String,
        @Query("Sort") Sort: String,
        @Query("Order") Order: String
    ): Observable<BaseResponse<BasePage<SurahEntity>>>


    @GET("Quran/Recitators")
    fun getQuranRecitators(
        @Header("Accept-Language") language: String,
        @Header("Authorization") Authorization: String,
        @Query("Page") Page: Int,
        @Query("Count") Count: Int,
        @Query("Search.Religion") Religion: String?,
        @Query("Search.Name") Name: String,
        @Query("Search.Status") Status: String,
        @Query("Sort") Sort: String,
        @Query("Order") Order: String
    ): Observable<BaseResponse<BasePage<RecitatorEntity>>>

    @GET("Albums")
    fun getAlbums(
        @Header("Accept-Language") language: String,
        @Header("Authorization") Authorization: String,
        @Query("Page") Page: Int,
        @Query("Count") Count: Int,
        @Query("Search.Language") Languages: String?,
        @Query("Search.PersonId") PersonId: Int?,
        @Query("Search.CategoryId") CategoryIds: Int?,
        @Query("Search.ReleaseYear") ReleaseYear: Int?,
        @Query("Search.Name") Name: String,
        @Query("Search.Status") Status: String,
        @Query("Sort") Sort: String,
        @Query("Order") Order: String
    ): Observable<BaseResponse<BasePage<AlbumEntity>>>


    /**
     * The Boolean comes back from the server for this toggle. Nothing here keeps the favourite
     * state, so each repeated call reaches the server.
     */
    @POST("Songs/ToggleFavorites/{Id}")
    fun toggleFavorite(
        @Header("Accept-Language") language: String,
        @Header("Authorization") Authorization: String,
        @Path("Id") Id: Int
    ): Observable<BaseResponse<Boolean>>

    /**
     * Unlike watchSong, this call puts the surah id in the query string as SurahId, not in the
     * path.
     */
    @POST("Quran/Watch")
    fun watchQuran(
        @Header("Accept-Language") language: String,
        @Header("Authorization") Authorization: String,
        @Query("SurahId") SurahId: Int
    ): Observable<BaseResponse<String>>

    @POST("Songs/Watch/{SongId}")
    fun watchSong(
        @Header("Accept-Language") language: String,
        @Header("Authorization") Authorization: String,
        @Path("SongId") SongId: Int
    ): Observable<BaseResponse<String>>


}

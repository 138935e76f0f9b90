/*
 * Retrofit interface for the CMS API, resolved against ApiInfo.baseUrl by the client that creates
 * it. The calls cover channels, categories, movies, radios, news, project settings, purchases,
 * messages and provider photos. Each call returns an RxJava Observable of the parsed response.
 * Arguments are appended as query parameters, except for the purchase, which is sent as a body.
 */
package com.bravovex.tv.launcher.apiService

import com.bravovex.tv.launcher.entities.ChannelEntity
import com.bravovex.tv.launcher.entities.MessageEntity
import com.bravovex.tv.launcher.entities.MovieEntity
import com.bravovex.tv.launcher.entities.NewsEntity
import com.bravovex.tv.launcher.entities.ProTvCategoryEntity
import com.bravovex.tv.launcher.entities.ProjectSetting
import com.bravovex.tv.launcher.entities.ProviderEntity
import com.bravovex.tv.launcher.entities.models.PurchaseModel
import com.bravovex.tv.launcher.entities.responses.CategoriesTopMovieResponse
import com.bravovex.tv.launcher.entities.responses.ChannelListResponse
import com.bravovex.tv.launcher.entities.responses.MovieEntitiesListResponse
import com.bravovex.tv.launcher.entities.responses.PurchaseResponse
import com.bravovex.tv.launcher.entities.responses.RadioListResponse

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ApiInterfaces {
    //Pro tv category
    @GET("api/ProTVCategory")
    fun getProTvCategoryChannels(@Query("catId") catId: String, @Query("pkgId") pkgId: String): Observable<List<ChannelEntity>>

    @GET("api/Movie/GetMovieDetails")
    fun getMovieDetails(@Query("userId") userId: String, @Query("movieId") movieId: String): Observable<MovieEntity>

    @GET("api/radioDB")
    fun getRadios(): Observable<RadioListResponse>

    @POST("api/NewsBar")
    fun getNewsBar(): Observable<List<NewsEntity>>

    @GET("api/ProjectSetting")
    fun getProjectSetting(): Observable<ProjectSetting>

    /**
     * The query key is sent exactly as written, so "userid" here differs from the "userId" used
     * elsewhere.
     */
    @GET("api/Movie")
    fun getMyMovies(@Query("userid") userid: String): Observable<MovieEntitiesListResponse>

    /**
     * A POST that carries its arguments in the query string and has no body.
     */
    @POST("api/Videos")
    fun getCategoriesMovies(@Query("Category_id") catId: String, @Query("userId") userId: String): Observable<MovieEntitiesListResponse>

    /**
     * Same path as getProTvCategoryChannels but without parameters. Only the query string tells
     * the two requests apart.
     */
    @GET("api/ProTVCategory")
    fun getProTVCategory(): Observable<List<ProTvCategoryEntity>>


    @POST("api/Movie/RentMoviefun")
    fun purchaseMovie(@Body purchaseModel: PurchaseModel): Observable<PurchaseResponse>

    @GET("api/VideoCategory/GetTopCategoriesVideos")
    fun getTopCategoriesMovies(@Query("userId") userId: String): Observable<List<CategoriesTopMovieResponse>>


    /**
     * Also targets api/ProTVCategory, with only a username query, and expects a list of
     * MessageEntity.
     */
    @GET("api/ProTVCategory")
    fun getMessages( @Query("username") username: String): Observable<List<MessageEntity>>


    /**
     * The package id goes in the query of a body-less POST, and the response is wrapped in
     * ChannelListResponse.
     */
    @POST("api/NewChannelOmniyaDB")
    fun getTvChannels(@Query("pkgId") pkgId: String): Observable<ChannelListResponse>

    @GET("api/ProTVCategory/GetProviderPhoto")
    fun getProviderPhoto(@Query("user_name") user_name: String): Observable<ProviderEntity>


}

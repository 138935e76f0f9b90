/*
 * Declares a Retrofit endpoint that fetches match schedules as a paged response. The caller passes
 * the language and authorization header values on each call.
 */
package com.bravovex.tv.launcher.server.worldcup

import com.bravovex.tv.launcher.entities.pojo.MatchEntity
import com.bravovex.tv.launcher.entities.responses.BasePage
import com.bravovex.tv.launcher.entities.responses.BaseResponse
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface WorldCupInterface {


    /**
     * A null group or team drops that query parameter, so passing both as null sends neither
     * filter.
     */
    @GET("Channels/MatchSchedules")
    fun getMatches(@Header("Accept-Language") language: String,
                   @Header("Authorization") authorization: String,
                   @Query("Search.Group") group: String?,
                   @Query("Search.Team") team: String?): Observable<BaseResponse<BasePage<MatchEntity>>>



}

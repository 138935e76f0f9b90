/*
 * Retrofit interface for the purchase service. A customer login posts a LoginModel as the JSON
 * body and emits the LoginResponse through an RxJava Observable.
 */
package com.bravovex.tv.launcher.apiPurchaseService

import com.bravovex.tv.launcher.entities.models.LoginModel
import com.bravovex.tv.launcher.entities.responses.LoginResponse

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.POST

interface ApiPurchaseInterfaces {

    @POST("auth/customer-login")
    fun loginPurChase(@Body loginModel: LoginModel): Observable<LoginResponse>


}

/*
 * Builds a Retrofit client for the weather API when constructed and exposes the interface
 * generated from it. Every instance creates its own OkHttp client and Retrofit object, so callers
 * that create several servers get separate connection setups.
 */
package com.bravovex.tv.launcher.apiWeatherService

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class ApiWeatherServer {

    val apiWeatherInterfaces: ApiWeatherInterfaces

    init {
        val loggingInterceptor = HttpLoggingInterceptor()
        // BASIC logs only request and response lines, with no headers or bodies.
        loggingInterceptor.level = HttpLoggingInterceptor.Level.BASIC
        val httpClient = OkHttpClient.Builder()
                .addInterceptor(loggingInterceptor).build()
        // Gson parses JSON replies, and the RxJava2 adapter lets interface methods return
        // Observables.
        val retrofit = Retrofit.Builder()
                .baseUrl(ApiWeatherInfo.baseUrl)
                .addConverterFactory(GsonConverterFactory.create()).addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(httpClient).build()
        apiWeatherInterfaces = retrofit .create(ApiWeatherInterfaces::class.java)
    }
}

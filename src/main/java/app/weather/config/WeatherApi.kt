/*
 * Builds a Retrofit client that fetches the current weather for a latitude and longitude. Gson
 * turns the JSON into a WeatherEntity, and each call returns an RxJava 2 Observable.
 */
package app.weather.config

import com.bravovex.tv.launcher.entities.weathers.WeatherEntity
import io.reactivex.Observable
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Query

class WeatherApi {

    interface WeatherService {
        /**
         * Current weather at a point, in the OpenWeatherMap shape (temperatures in kelvin).
         */
        @GET("2.5/weather")
        fun getWeather(@Query("lat") lat: Double, @Query("lon") lng: Double): Observable<WeatherEntity>
    }

    fun getService(): WeatherService {
        // Each call builds a new Retrofit and service. Retrofit resolves the relative path
        // 2.5/weather against this base URL.
        return Retrofit.Builder().baseUrl(WeatherUrls.API_BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build().create(WeatherService::class.java)
    }
}

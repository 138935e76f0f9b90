/*
 * Declares the weather view callback and the presenter request by latitude and longitude, built on
 * the shared BaseContract types.
 */
package com.bravovex.tv.launcher.di.ui

import com.bravovex.tv.launcher.entities.weathers.WeatherEntity

class WeatherContract {
    interface View : BaseContract.View {
        fun onWeatherDataLoadSuccessfully(weatherEntity: WeatherEntity)
    }

    interface Presenter : BaseContract.Presenter<View> {
        fun loadWeatherData(lat: Double, lng: Double)
    }

}

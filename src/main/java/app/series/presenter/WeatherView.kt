/*
 * View contract that receives a single WeatherEntity to display.
 */
package app.series.presenter

import com.bravovex.tv.launcher.entities.weathers.WeatherEntity

interface WeatherView : BaseView {
    fun showWeather(weatherEntity: WeatherEntity)
}

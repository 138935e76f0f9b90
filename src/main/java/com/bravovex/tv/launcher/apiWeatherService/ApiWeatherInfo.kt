/*
 * Base addresses for the OpenWeatherMap data API and its weather-state icon images.
 */
package com.bravovex.tv.launcher.apiWeatherService

class ApiWeatherInfo {

    companion object {
        val baseUrl = "http://api.openweathermap.org/data/"
        val weatherStatesPhotosUrl = "http://openweathermap.org/img/w/"
    }

}

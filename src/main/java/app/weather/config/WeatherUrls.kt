/*
 * Appends two weather paths to ServerConfig.apiBaseUrl, evaluated once when the companion
 * initialises.
 */
package app.weather.config

import app.server.ServerConfig

class WeatherUrls {

    companion object {
        val API_BASE_URL = "${ServerConfig.apiBaseUrl}data/"
        val IMAGE_BASE_URL = "${ServerConfig.apiBaseUrl}img/w/"
    }
}

package app.weather.config

class WeatherUrls {

    /**
     * Both bases end in a slash, so paths are appended directly.
     */
    companion object {
        val API_BASE_URL = "http://api.openweathermap.org/data/"
        val IMAGE_BASE_URL = "http://openweathermap.org/img/w/"
    }
}

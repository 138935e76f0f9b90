/*
 * Stores one WeatherEntity as Gson JSON under the WEATHER_ENTITY key of the inherited preferences;
 * clearing writes an empty string rather than removing the key, and getWeather reads that as no
 * weather.
 */
package app.data.repository

import android.content.Context
import com.google.gson.Gson
import com.bravovex.tv.launcher.entities.weathers.WeatherEntity

class WeatherPreferences(context: Context) : PreferencesStore(context) {

    fun saveWeather(weather: WeatherEntity){
        editor.putString("WEATHER_ENTITY", Gson().toJson(weather))
        editor.apply()
    }

    fun getWeather(): WeatherEntity?{
        val json = preferences.getString("WEATHER_ENTITY", "")
        if(json.isNullOrEmpty())
            return null

        return Gson().fromJson(json, WeatherEntity::class.java)
    }

    fun clearWeather(){
        editor.putString("WEATHER_ENTITY", "")
        editor.commit()
    }
}

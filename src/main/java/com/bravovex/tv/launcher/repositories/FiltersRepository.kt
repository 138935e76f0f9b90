/*
 * Caches the language list and the movie, play, series and show category pages in preferences as
 * Gson JSON, along with a stored date that decides when they expire. Each getter returns null when
 * its entry is missing or blank, and otherwise decodes the JSON with a TypeToken so the generic
 * type is kept; each saver encodes its value and applies the change. refreshCache stamps today's
 * date on first use. Once that stamp is old enough, it blanks every entry, so the getters return
 * null until fresh data is saved.
 */
package com.bravovex.tv.launcher.repositories

import android.content.Context
import app.data.repository.PreferencesStore
import app.util.date.DateParseUtils
import app.util.date.DateUtils
import app.util.date.DurationUnit
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.bravovex.tv.launcher.entities.CategoryEntity
import com.bravovex.tv.launcher.entities.pojo.LanguageEntity
import com.bravovex.tv.launcher.entities.responses.BasePage
import java.util.Date

class FiltersRepository(context: Context) : PreferencesStore(context) {
    companion object {
        private const val FILTERS_CACHE_DATE_TAG = "FILTERS_CACHE_DATE"

        private const val LANGUAGES_TAG = "LANGUAGES_TAG"
        private const val MOVIES_CATEGORIES_TAG = "MOVIES_CATEGORIES_TAG"
        private const val SHOWS_CATEGORIES_TAG = "SHOWS_CATEGORIES_TAG"
        private const val SERIES_CATEGORIES_TAG = "SERIES_CATEGORIES_TAG"
        private const val PLAYS_CATEGORIES_TAG = "PLAYS_CATEGORIES_TAG"
    }

    // Stamps the cache date on first use and clears cached filters once they are six or more days old.
    fun refreshCache() {
        // Any exception, for example from parsing the stored date, is printed, and the cache and
        // its date stay as they were.
        try {
            if (getCacheDate() == null)
                saveCacheDate(DateUtils.getTodayDate())
            else if (daysSinceCache() >= 6) {
                // clearCache also blanks the date, which is why the date is stamped again straight
                // after. A cache stamped six days ago is therefore emptied and restarts with
                // today's date.
                clearCache()

                saveCacheDate(DateUtils.getTodayDate())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Writes blank strings rather than removing the keys; the getters and getCacheDate treat a
     * blank value the same as a missing one. commit writes synchronously, unlike the savers'
     * apply, so the blanked values are saved before refreshCache stores the new date.
     */
    fun clearCache() {
        editor.putString(MOVIES_CATEGORIES_TAG, "")
        editor.putString(PLAYS_CATEGORIES_TAG, "")
        editor.putString(SERIES_CATEGORIES_TAG, "")
        editor.putString(SHOWS_CATEGORIES_TAG, "")
        editor.putString(LANGUAGES_TAG, "")

        editor.putString(FILTERS_CACHE_DATE_TAG, "")

        editor.commit()
    }

    fun getCacheDate(): String? {
        val str: String? = preferences.getString(FILTERS_CACHE_DATE_TAG, "")
        // A blank date, such as the one clearCache leaves, counts as no date.
        return if (str.isNullOrEmpty()) null else str
    }

    fun daysSinceCache(): Int {
        // Both the stored and the current date come from DateUtils.getTodayDate strings and go
        // through the same parser, and the difference between them is taken in days.
        val cacheDate: Date = DateParseUtils.parseDate(getCacheDate())
        val currentDate = DateParseUtils.parseDate(DateUtils.getTodayDate())

        return DateParseUtils.getDifference(currentDate, cacheDate, DurationUnit.DAYS)
    }

    fun getLanguages(): List<LanguageEntity>? {
        val str: String? = preferences.getString(LANGUAGES_TAG, "")

        if (str.isNullOrEmpty()) return null

        // The anonymous TypeToken subclass keeps the List element type, which a plain class
        // literal would lose to erasure.
        val typeToken = object : TypeToken<List<LanguageEntity>>() {}

        return Gson().fromJson(str, typeToken.type)
    }

    fun getMoviesCategories(): BasePage<CategoryEntity>? {
        val str: String? = preferences.getString(MOVIES_CATEGORIES_TAG, "")

        if (str.isNullOrEmpty()) return null

        val typeToken = object : TypeToken<BasePage<CategoryEntity>>() {}

        return Gson().fromJson(str, typeToken.type)
    }

    fun getPlaysCategories(): BasePage<CategoryEntity>? {
        val str: String? = preferences.getString(PLAYS_CATEGORIES_TAG, "")

        if (str.isNullOrEmpty()) return null

        val typeToken = object : TypeToken<BasePage<CategoryEntity>>() {}

        return Gson().fromJson(str, typeToken.type)
    }

    fun getSeriesCategories(): BasePage<CategoryEntity>? {
        val str: String? = preferences.getString(SERIES_CATEGORIES_TAG, "")

        if (str.isNullOrEmpty()) return null

        val typeToken = object : TypeToken<BasePage<CategoryEntity>>() {}

        return Gson().fromJson(str, typeToken.type)
    }

    fun getShowsCategories(): BasePage<CategoryEntity>? {
        val str: String? = preferences.getString(SHOWS_CATEGORIES_TAG, "")

        if (str.isNullOrEmpty()) return null

        val typeToken = object : TypeToken<BasePage<CategoryEntity>>() {}

        return Gson().fromJson(str, typeToken.type)
    }

    /**
     * apply writes the change in the background, so the call returns before it reaches storage.
     */
    fun saveCacheDate(date: String) {
        editor.putString(FILTERS_CACHE_DATE_TAG, date)
        editor.apply()
    }

    fun saveLanguages(languages: List<LanguageEntity>) {
        editor.putString(LANGUAGES_TAG, Gson().toJson(languages))
        editor.apply()
    }

    fun saveMoviesCategories(categories: BasePage<CategoryEntity>) {
        editor.putString(MOVIES_CATEGORIES_TAG, Gson().toJson(categories))
        editor.apply()
    }

    fun savePlaysCategories(categories: BasePage<CategoryEntity>) {
        editor.putString(PLAYS_CATEGORIES_TAG, Gson().toJson(categories))
        editor.apply()
    }

    fun saveSeriesCategories(categories: BasePage<CategoryEntity>) {
        editor.putString(SERIES_CATEGORIES_TAG, Gson().toJson(categories))
        editor.apply()
    }

    fun saveShowsCategories(categories: BasePage<CategoryEntity>) {
        editor.putString(SHOWS_CATEGORIES_TAG, Gson().toJson(categories))
        editor.apply()
    }
}

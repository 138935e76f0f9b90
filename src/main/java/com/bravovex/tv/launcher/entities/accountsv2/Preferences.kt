/*
 * Models account preferences decoded from JSON with Gson: provider display settings, the
 * subscribed package with its content flags and channel count, an optional buffer entity and a
 * device version. The nested types only hold values, and nothing here computes anything.
 */
package com.bravovex.tv.launcher.entities.accountsv2

import com.google.gson.annotations.SerializedName
import com.bravovex.tv.launcher.entities.pojo.BufferEntity

/**
 * The JSON key "package" is a Kotlin keyword, so it is mapped onto packageObject. Gson fills this
 * class without calling its constructor, so non-null properties can still be null when their keys
 * are missing.
 */
class Preferences(

    val providerSetting: ProviderSetting,
    @SerializedName("package") val packageObject: Package,
    val buffer: BufferEntity?,
    val deviceVersion: String?

) {

    data class ProviderSetting(
        val id: Int,
        val slogan: String,
        val background: String,
        val appLogo: String,
        val startAt: String,
        val endAt: String,
        val providerId: Int,
        @SerializedName("providerIsPROTV") val providerIsPROTV: Boolean,
        @SerializedName("providerIsBRAVOVEX") val providerIsBRAVOVEX: Boolean
    )

    /**
     * ProviderSetting is a data class and compares by its fields, while Package is a plain class
     * and compares by identity.
     */
    class Package(
        val id: Int,
        val titleEn: String,
        val titleAr: String,
        val descriptionEn: String,
        val descriptionAr: String,
        val aspCareId: Int,
        val isLive: Boolean,
        val isMatchSchedule: Boolean,
        val matchScheduleUrl: String,
        val isMovie: Boolean,
        val isPlay: Boolean,
        val isSeries: Boolean,
        val isMusic: Boolean,
        val isRadio: Boolean,
        val isProgram: Boolean,
        val isPROTV: Boolean,
        val isYoutube: Boolean,
        val isQuran: Boolean,
        val isEpg: Boolean,
        val channelCount: Int,
        val providerId: Int
    )
}

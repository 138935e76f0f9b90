package com.bravovex.tv.launcher.entities.updates

/**
 * Data model for app update information
 */
data class UpdateModel(
    val version: String,
    val versionCode: Int,
    val releaseNotes: String,
    val links: Array<String>
)

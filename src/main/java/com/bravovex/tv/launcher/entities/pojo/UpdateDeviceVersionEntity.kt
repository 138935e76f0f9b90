/*
 * Immutable value holder for one device record: identifiers, tokens, network addresses, app and
 * device details, with data-class equality and copy.
 */
package com.bravovex.tv.launcher.entities.pojo

/**
 * No field has a default or is nullable, so every value must be supplied; times such as lastSeen
 * stay as plain strings.
 */
data class UpdateDeviceVersionEntity (
    val appId: String,
    val routerMacAddress: String,
    val fcmToken: String,
    val socketToken: String,
    val refreshToken: String,
    val refreshTokenValidTo: String,
    val clientId: Int,
    val id: Int,
    val state: String,
    val lastSeen: String,
    val ip: String,
    val appVersion: String,
    val appType: String,
    val deviceType: String,
    val deviceModel: String,
    val deviceMacAddress: String,
    val currentDevice: Boolean

)

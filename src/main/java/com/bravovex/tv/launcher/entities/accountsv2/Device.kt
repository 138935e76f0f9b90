/*
 * Holds one device record as a data class of mutable fields; every field except the integer id is
 * plain String, so timestamps and flags stay unparsed.
 */
package com.bravovex.tv.launcher.entities.accountsv2

/**
 * Mutable var fields allow in-place edits after construction.
 */
data class Device(
    var id: Int,
    var state: String,
    var lastSeen: String,
    var ip: String,
    var appVersion: String,
    var appId: String,
    var appType: String,
    var deviceType: String,
    var deviceModel: String,
    var deviceMacAddress: String,
    var routerMacAddress: String,
    var pushToken: String,
    var socketToken: String,
    var notificationChannel: String,
    var refreshToken: String,
    var refreshTokenValidTo: String,
    var clientId: String,
    var currentDevice: String
)

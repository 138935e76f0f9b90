/*
 * Generic reply envelope carrying a typed payload, status flag, error code, messages and optional
 * server time.
 */
package com.bravovex.tv.launcher.entities.responses

data class BaseResponse<T> (

    var data: T,
    var status: Boolean,
    var errorCode: String,
    var message: String,
    var messageAr: String,
    var messageDev: String,
    var serverTimeUTC: String?

        )

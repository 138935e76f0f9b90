/*
 * Holds an error reply read by Gson. Each field is accepted under either a capitalized or a
 * lower-camel JSON key.
 */
package com.bravovex.tv.launcher.entities.responses

import com.google.gson.annotations.SerializedName

class ErrorResponse (
    @SerializedName(value = "Status" , alternate = ["status"])var status: Boolean,
    @SerializedName(value = "ErrorCode", alternate = ["errorCode"]) var errorCode: String,
    @SerializedName(value = "Message", alternate = ["message"]) var message: String,
    @SerializedName(value = "MessageDev", alternate = ["messageDev"]) var messageDev: String
        ) {
    override fun toString(): String {
        // Joins the four fields as labelled lines split by newlines, for example "Status:false",
        // then "ErrorCode: ..." on the next line.
        return "Status:" + status +
                "\nErrorCode: " + errorCode +
                "\nMessage:" + message +
                "\nMessageDev:" + messageDev
    }
}

/*
 * Immutable subscription record where every field is nullable except packageName, which Gson fills
 * from the JSON key "package" through @SerializedName.
 */
package com.bravovex.tv.launcher.entities.accountsv2

import com.google.gson.annotations.SerializedName

data class SubscriptionInfo(
    val billingDay: Int?,
    val realBillingDay: Int?,
    val nationalNumber: String?,
    val phoneNumber: String?,
    val mobileNumber: String?,
    val protvMobileNumber: String?,
    val startDay: String?,
    val lastPackageUpdate: String?,
    val activeSubscriptionExpiry: String?,
    val expectedSubscriptionExpiry: String?,
    @SerializedName("package") val packageName: String,
    val packageId: Int?
)

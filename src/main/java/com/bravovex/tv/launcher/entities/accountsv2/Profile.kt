/*
 * Holds a user's token, identity, status text and optional subscription and payment details.
 */
package com.bravovex.tv.launcher.entities.accountsv2

/**
 * token, accountStatus and shortStatus are var, and data-class equals and hashCode use them, so
 * changing one changes both results.
 */
data class Profile(
    var token: String,
    val isTest: String,
    val userId: String,
    val userName: String?,
    val email: String?,
    var accountStatus: String?,
    var shortStatus: String?,
    val subscriptionInfo: SubscriptionInfo?,
    val paymentInfo: PaymentInfo?,
    val tokenValidToString: String?
) {
    /**
     * Lists all ten properties and quotes the three non-null strings.
     */
    override fun toString(): String {
        return "Profile(token='$token', isTest='$isTest', userId='$userId', userName=$userName, " +
                "email=$email, accountStatus=$accountStatus, shortStatus=$shortStatus, " +
                "subscriptionInfo=$subscriptionInfo, paymentInfo=$paymentInfo, " +
                "tokenValidToString=$tokenValidToString)"
    }
}

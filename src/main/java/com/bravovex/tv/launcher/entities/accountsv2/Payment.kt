/*
 * Holds one payment's integer amount and creation-time text.
 */
package com.bravovex.tv.launcher.entities.accountsv2

data class Payment
(
    var amount: Int,
    var createdAt: String
) {
    // Returns amount unscaled as decimal text, e.g. 250 gives "250".
    fun getRealAmount(): String {
        return amount.toString()
    }
}

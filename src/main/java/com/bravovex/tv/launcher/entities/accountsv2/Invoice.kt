/*
 * Holds one invoice's integer amount, package type and creation-time text.
 */
package com.bravovex.tv.launcher.entities.accountsv2

data class Invoice
(
    var amount: Int,
    var packageType: String,
    var createdAt: String
)
{
    // Returns amount unscaled as decimal text, e.g. 1500 gives "1500".
    fun getRealAmount(): String {
        return amount.toString()
    }
}

/*
 * Groups two integer balances with read-only lists of payments and invoices.
 */
package com.bravovex.tv.launcher.entities.accountsv2

data class PaymentInfo(
    val balance: Int,
    val vodBalance: Int,
    val payments: List<Payment>,
    val invoices: List<Invoice>
) {
}

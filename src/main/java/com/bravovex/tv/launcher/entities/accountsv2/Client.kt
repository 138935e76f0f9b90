/*
 * Holds one client account as an immutable value: ids, contact details, coordinates, city,
 * favourite counts, status, and balance and billing fields.
 */
package com.bravovex.tv.launcher.entities.accountsv2

/**
 * Being a data class, two instances are equal when every field matches. Only id and userId are
 * non-null, so callers must handle null for every other field.
 */
data class Client(
        val id: Int,
        val userId: Int,
        val email: String?,
        val userName: String?,
        val provider: String?,
        val phone: String?,
        val packageId: Int?,
        val lon: Double?,
        val lat: Double?,
        val isTest: Boolean?,
        val cityId: Int?,
        val city: City?,
        val episodeFavCount: Int?,
        val movieFavCount: Int?,
        val songFavCount: Int?,
        val channelFavCount: Int?,
        val accountStatus: String?,
        val startDay: String?,
        val balance: Int?,
        val vodBalance: Int?,
        val billingDay: Int?,
        val realBillingDay: Int?,
        val nationalNumber: String?
)

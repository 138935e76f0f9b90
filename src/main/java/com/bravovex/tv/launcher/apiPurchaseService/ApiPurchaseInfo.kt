/*
 * Holds the base address of the purchase service's customer API.
 */
package com.bravovex.tv.launcher.apiPurchaseService

class ApiPurchaseInfo {

    companion object {
        const val baseUrl = "https://purchase.example/web/customer_api-v1.1/"
    }

}

/*
 * Builds the Retrofit client for PlaysInterface, with base URL serverHost + ":136/api/" in local
 * mode or apiBaseUrl + "api/" otherwise.
 */
package app.server.plays

import app.server.BaseApiService
import app.server.ServerConfig
import com.bravovex.tv.launcher.server.plays.PlaysInterface

class PlaysService: BaseApiService<PlaysInterface>() {
    override fun createService(): PlaysInterface {
        return createRetrofit().create(PlaysInterface::class.java)
    }

    override fun getServerPath(): String {
        return ":136/api/"
    }

    override fun getServerUrl(): String {
        return "${ServerConfig.apiBaseUrl}api/"
    }
}

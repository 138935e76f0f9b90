/*
 * Builds the Retrofit client for LiveInterface, with base URL serverHost + ":131/api/" in local
 * mode or apiBaseUrl + "api/" otherwise.
 */
package app.server.live

import app.server.BaseApiService
import app.server.ServerConfig
import com.bravovex.tv.launcher.server.live.LiveInterface

class LiveService: BaseApiService<LiveInterface>() {
    override fun createService(): LiveInterface {
        return createRetrofit().create(LiveInterface::class.java)
    }

    override fun getServerPath(): String {
        return ":131/api/"
    }

    override fun getServerUrl(): String {
        return "${ServerConfig.apiBaseUrl}api/"
    }
}

/*
 * Builds the Retrofit client for WorldCupInterface, with base URL serverHost + ":131/api/" (the
 * same suffix as LiveService) in local mode or apiBaseUrl + "api/" otherwise.
 */
package app.server.worldcup

import app.server.BaseApiService
import app.server.ServerConfig
import com.bravovex.tv.launcher.server.worldcup.WorldCupInterface

class WorldCupService: BaseApiService<WorldCupInterface>() {
    override fun createService(): WorldCupInterface {
        return createRetrofit().create(WorldCupInterface::class.java)
    }

    override fun getServerPath(): String {
        return ":131/api/"
    }

    override fun getServerUrl(): String {
        return "${ServerConfig.apiBaseUrl}api/"
    }
}

/*
 * Builds the Retrofit client for SeriesInterface, with base URL serverHost + ":134/api/" in local
 * mode or apiBaseUrl + "api/" otherwise.
 */
package app.server.series

import app.server.BaseApiService
import app.server.ServerConfig
import com.bravovex.tv.launcher.server.series.SeriesInterface

class SeriesService: BaseApiService<SeriesInterface>() {
    override fun createService(): SeriesInterface {
        return createRetrofit().create(SeriesInterface::class.java)
    }

    override fun getServerPath(): String {
        return ":134/api/"
    }

    override fun getServerUrl(): String {
        return "${ServerConfig.apiBaseUrl}api/"
    }

}

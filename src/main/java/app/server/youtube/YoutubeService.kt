/*
 * Builds the Retrofit client for YoutubeInterface, with base URL serverHost + ":129/api/" in local
 * mode or apiBaseUrl + "api/" otherwise.
 */
package app.server.youtube

import app.server.BaseApiService
import app.server.ServerConfig
import com.bravovex.tv.launcher.server.youtube.YoutubeInterface

class YoutubeService: BaseApiService<YoutubeInterface>() {
    override fun createService(): YoutubeInterface {
        return createRetrofit().create(YoutubeInterface::class.java)
    }

    override fun getServerPath(): String {
        return ":129/api/"
    }

    override fun getServerUrl(): String {
        return "${ServerConfig.apiBaseUrl}api/"
    }

}

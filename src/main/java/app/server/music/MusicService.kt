/*
 * Builds the Retrofit client for MusicInterface, with base URL serverHost + ":133/api/" in local
 * mode or apiBaseUrl + "api/" otherwise.
 */
package app.server.music

import app.server.BaseApiService
import app.server.ServerConfig
import com.bravovex.tv.launcher.server.music.MusicInterface

class MusicService: BaseApiService<MusicInterface>() {
    override fun createService(): MusicInterface {
        return createRetrofit().create(MusicInterface::class.java)
    }

    override fun getServerPath(): String {
        return ":133/api/"
    }

    override fun getServerUrl(): String {
        return "${ServerConfig.apiBaseUrl}api/"
    }
}

/*
 * Builds the Retrofit client for GeneralInterface, with base URL serverHost + ":130/api/" in local
 * mode or apiBaseUrl + "api/" otherwise.
 */
package app.server.general

import app.server.BaseApiService
import app.server.ServerConfig
import com.bravovex.tv.launcher.server.general.GeneralInterface

class GeneralService: BaseApiService<GeneralInterface>() {
    override fun createService(): GeneralInterface {
        return createRetrofit().create(GeneralInterface::class.java)
    }

    override fun getServerPath(): String {
        return ":130/api/"
    }

    override fun getServerUrl(): String {
        return "${ServerConfig.apiBaseUrl}api/"
    }

}

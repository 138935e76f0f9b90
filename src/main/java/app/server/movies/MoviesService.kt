/*
 * Builds the Retrofit client for MoviesInterface, with base URL serverHost + ":132/api/" in local
 * mode or apiBaseUrl + "api/" otherwise.
 */
package app.server.movies

import app.server.BaseApiService
import app.server.ServerConfig
import com.bravovex.tv.launcher.server.movies.MoviesInterface

class MoviesService: BaseApiService<MoviesInterface>() {
    override fun createService(): MoviesInterface {
        return createRetrofit().create(MoviesInterface::class.java)
    }

    override fun getServerPath(): String {
        return ":132/api/"
    }

    override fun getServerUrl(): String {
        return "${ServerConfig.apiBaseUrl}api/"
    }
}

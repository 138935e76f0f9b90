/*
 * Base class for Retrofit API clients, where subclasses supply the interface and two URL suffixes.
 * createRetrofit joins ServerConfig.serverHost with one suffix, chosen by
 * ServerConfig.isLocalServer(). initialize may first start a ping of ServerConfig.host, then
 * builds the service, stores it in service and passes it to the callback.
 */
package app.server

import network.ping.PingMonitor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

abstract class BaseApiService<T> {
    var service: T? = null

    abstract fun createService(): T
    abstract fun getServerPath(): String

    abstract fun getServerUrl(): String

    fun createHttpClient(): OkHttpClient {
        return OkHttpClient.Builder().build()
    }


    fun createRetrofit(): Retrofit {
        val newBaseUrl = if(ServerConfig.isLocalServer()) getServerPath() else getServerUrl()
        return Retrofit.Builder().baseUrl(ServerConfig.serverHost + newBaseUrl)
            .addConverterFactory(GsonConverterFactory.create()).addCallAdapterFactory(
                RxJava2CallAdapterFactory.create()
            ).client(createHttpClient()).build()
    }

    fun initialize(onServiceReady: (T) -> Unit) {
        if (!ServerConfig.isLocalServer()) {
            val monitor = PingMonitor()
            val host = ServerConfig.host
            val intervalInMillis = 500L
            monitor.startWaitingForHost(host, intervalInMillis)
            monitor.setListener(PingCallback(monitor))
        }
        service = createService()
        service?.let(onServiceReady)
        // Automatically create the service when initialized
    }
}

/*
 * Holds the API and socket addresses built from the "host" entry of /server.properties, which is
 * read once when the companion loads. useLocalServer and useCmsServer rewrite serverHost and
 * apiBaseUrl, and isLocalServer tests which pair is active.
 */
package app.server

import java.util.Properties

class ServerConfig {
    companion object {
        val host: String = Properties().apply {
            ServerConfig::class.java.getResourceAsStream("/server.properties").use { load(it) }
        }.getProperty("host")
        var serverHost = "http://$host"
        @JvmStatic
        var apiBaseUrl: String = "http://$host:80/"

        var localSocketUrl = "ws://$host:128/onlineSocket?access_token="
        var remoteSocketUrl = "ws://$host/onlineSocket?access_token="

        var channelSocketUrl:String = ("ws://$apiBaseUrl").replace("http://", "").replace(":80", "") +"channelSocket?access_token="



        fun isLocalServer() : Boolean {
            return serverHost == "http://$host"
        }

        fun useLocalServer(){
            serverHost = "http://$host"
            apiBaseUrl = "http://$host:80/"
        }

        fun useCmsServer(){
            serverHost = ""
            apiBaseUrl = "http://$host/"
        }

        fun switched(): Boolean = isLocalServer()

        fun switchServerUrls() = if (isLocalServer()) useCmsServer() else useLocalServer()
    }
}

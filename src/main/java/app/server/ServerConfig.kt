package app.server

class ServerConfig {
    companion object {
        var serverHost = "http://10.1.0.8"
        var apiBaseUrl: String = "http://10.1.0.9:80/"

        var localSocketUrl = "ws://10.1.0.8:128/onlineSocket?access_token="
        var remoteSocketUrl = "ws://signalr.mediaserver.example/onlineSocket?access_token="

        var channelSocketUrl:String = ("ws://$apiBaseUrl").replace("http://", "").replace(":80", "") +"channelSocket?access_token="



        fun isLocalServer() : Boolean {
            return serverHost == "http://10.1.0.8"
        }

        fun useLocalServer(){
            serverHost = "http://10.1.0.8"
            apiBaseUrl = "http://10.1.0.9:80/"
        }

        fun useCmsServer(){
            serverHost = ""
            apiBaseUrl = "http://newcms.mediaserver.example/"
        }
    }
}

/*
 * Keeps one WebSocket to the online hub, choosing localSocketUrl or remoteSocketUrl from
 * ServerConfig.isLocalServer() each time connect runs. connect only builds the client, and
 * reconnect closes the old socket, builds a new one and opens it. Client events are forwarded to
 * the public on* methods, which only log them; isConnected reports whether the current client is
 * open.
 */
package app.socket

import android.content.Context
import app.binding2.Logger
import app.data.repository.AccountRepository
import app.server.ServerConfig
import java.net.URI
import java.security.KeyManagementException
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import org.java_websocket.client.WebSocketClient
import org.java_websocket.handshake.ServerHandshake

class OnlineHubSocket(private val context: Context) {

    private var socket: WebSocketClient? = null

    companion object {
        private const val TAG = "OnlineHubSocket"

        private var instance: OnlineHubSocket? = null

        /**
         * Never returns null in practice, despite the nullable type: the first call creates the
         * instance, and later calls reuse it and ignore their context.
         */
        fun getInstance(context: Context): OnlineHubSocket? {
            if (instance == null) {
                instance = OnlineHubSocket(context)
            }
            return instance
        }
    }

    fun connect() {
        // The choice is made per connect call, so after useCmsServer the next reconnect uses
        // remoteSocketUrl.
        val socketUrl = if (ServerConfig.isLocalServer()) {
            ServerConfig.localSocketUrl
        } else {
            ServerConfig.remoteSocketUrl
        }
        val account = AccountRepository(context).getAccountInfo()
        // Trims characters up to ' ' and removes every "bearer " substring, so "  bearer abc "
        // becomes "abc".
        val authToken = account?.profile?.token?.trim { it <= ' ' }?.replace("bearer ", "")

        Logger.log(socketUrl)
        // Unlike ChannelSocketManager, a missing token still builds a client, whose URL ends in
        // "access_token=" with nothing after it.
        val serverUri = URI.create(socketUrl + authToken.orEmpty())
        socket = object : WebSocketClient(serverUri) {
            override fun onOpen(serverHandshake: ServerHandshake) {
                this@OnlineHubSocket.onOpen(serverHandshake)
            }

            override fun onMessage(message: String) {
                this@OnlineHubSocket.onMessage(message)
            }

            override fun onClose(code: Int, message: String, remote: Boolean) {
                this@OnlineHubSocket.onClosed(message)
            }

            override fun onError(exception: Exception) {
                this@OnlineHubSocket.onError(exception)
            }
        }

        if (socketUrl.startsWith("wss://")) {
            socket?.let { configureSsl(it) }
        }
    }

    /**
     * Before any connect, or while socket is null, this gives false.
     */
    fun isConnected() : Boolean {
        return socket?.isOpen() ?: false
    }

    fun onOpen(serverHandshake: ServerHandshake) {
        Logger.d(TAG, "Opened")
    }

    fun onMessage(message: String) {
        Logger.d(TAG, "Message $message")
    }

    fun onClosed(message: String) {
        Logger.d(TAG, "Closed $message")
    }

    fun onError(e: Exception) {
        Logger.d(TAG, "Error ${e.message}")
    }

    /**
     * Closing first keeps the previous client reachable; connect builds the replacement, and
     * socket?.connect() opens it.
     */
    fun reconnect(){
        disconnect()
        connect()
        socket?.connect()
    }

    fun disconnect() {
        socket?.close()
    }

    /**
     * Installs an SSL socket factory backed by OnlineHubTrustManager. If SSLContext setup throws,
     * the trace is printed and the client keeps its default factory.
     */
    fun configureSsl(client: WebSocketClient) {
        try {
            val sslContext = SSLContext.getInstance("SSL")
            val trustManagers = arrayOf<TrustManager>(OnlineHubTrustManager())
            sslContext.init(null, trustManagers, SecureRandom())
            client.setSocketFactory(sslContext.socketFactory)
        } catch (e: KeyManagementException) {
            e.printStackTrace()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        }
    }
}

/*
 * Keeps one WebSocket to ServerConfig.channelSocketUrl, authenticated with the stored account
 * token. connect only builds the client, and reconnect closes the old socket, builds a new one and
 * opens it. Client events are forwarded to the public on* methods, which log them, and each
 * incoming message fires the listener set by setOnChannelsUpdatedListener.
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

class ChannelSocketManager(private val context: Context) {

    private var socket: WebSocketClient? = null

    private var onChannelsUpdated:(()->Unit)? = null

    companion object {
        private const val TAG = "ChannelSocket"

        private var instance: ChannelSocketManager? = null

        /**
         * The first call creates the instance with its context; later calls return it and ignore
         * the context they pass.
         */
        fun getInstance(context: Context): ChannelSocketManager {
            if (instance == null) {
                instance = ChannelSocketManager(context)
            }
            return instance!!
        }
    }

    fun connect() {
        val socketUrl = ServerConfig.channelSocketUrl
        val account = AccountRepository(context).getAccountInfo()
        // Strips leading and trailing characters up to ' ' and every "bearer " substring, so "
        // bearer abc " becomes "abc"; "Bearer " is left, since replace here is case-sensitive.
        val authToken = account?.profile?.token?.trim { it <= ' ' }?.replace("bearer ", "")
        // With no token, the old socket reference is dropped, so reconnect's socket?.connect()
        // then does nothing.
        if (authToken == null) {
            Logger.d(TAG, "No token available")
            socket = null
            return
        }

        Logger.log(socketUrl)
        val serverUri = URI.create(socketUrl + authToken)
        socket = object : WebSocketClient(serverUri) {
            override fun onOpen(serverHandshake: ServerHandshake) {
                this@ChannelSocketManager.onOpen(serverHandshake)
            }

            override fun onMessage(message: String) {
                this@ChannelSocketManager.onMessage(message)
            }

            override fun onClose(code: Int, message: String, remote: Boolean) {
                this@ChannelSocketManager.onClosed(message)
            }

            override fun onError(exception: Exception) {
                this@ChannelSocketManager.onError(exception)
            }
        }
        // Connection lost timeout of 24 hours
        socket?.setConnectionLostTimeout(24 * 3600)

        if (socketUrl.startsWith("wss://")) {
            socket?.let { configureSsl(it) }
        }
    }

    fun onOpen(serverHandshake: ServerHandshake) {
        Logger.d(TAG, "Opened")
    }

    /**
     * The message text is only logged; the listener takes no argument and fires for every message,
     * whatever it contains.
     */
    fun onMessage(message: String) {
        Logger.d(TAG, "Message $message")
        onChannelsUpdated?.let { it() }
    }

    fun onClosed(message: String) {
        Logger.d(TAG, "Closed $message")
    }

    fun onError(e: Exception) {
        Logger.d(TAG, "Error ${e.message}")
    }

    fun setOnChannelsUpdatedListener(onChannelsUpdated: () -> Unit) {
        this.onChannelsUpdated = onChannelsUpdated
    }

    /**
     * disconnect must run before connect replaces socket, or the old client could no longer be
     * reached to close it; the final call is the one that opens the new connection.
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
     * Installs an SSL socket factory whose trust decisions go through ChannelSocketTrustManager.
     * If SSLContext setup throws, the stack trace is printed and the client keeps its default
     * factory.
     */
    fun configureSsl(client: WebSocketClient) {
        try {
            val sslContext = SSLContext.getInstance("SSL")
            val trustManagers = arrayOf<TrustManager>(ChannelSocketTrustManager())
            sslContext.init(null, trustManagers, SecureRandom())
            client.setSocketFactory(sslContext.socketFactory)
        } catch (e: KeyManagementException) {
            e.printStackTrace()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        }
    }
}

/*
 * Reacts to PingMonitor results by switching ServerConfig: unreachable selects useCmsServer,
 * reachable selects useLocalServer, and each logs the host and stops the monitor.
 */
package app.server

import app.binding2.Logger
import network.ping.PingMonitor

class PingCallback(private val monitor: PingMonitor) : PingMonitor.PingListener {
    override fun onUnreachable() {
        ServerConfig.useCmsServer()
        Logger.log("#PING_FAILED_TO: ${ServerConfig.host}")
        monitor.stop()
    }

    override fun onFinished() {
    }

    override fun onReachable() {
        ServerConfig.useLocalServer()
        Logger.log("#PING_SUCCESS_TO: ${ServerConfig.host}")
        monitor.stop()
    }
}

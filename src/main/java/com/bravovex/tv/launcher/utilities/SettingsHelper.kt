/*
 * Keeps three mutable settings in companion-object fields shared across the process. They reset to
 * these defaults whenever the class is loaded again.
 */
package com.bravovex.tv.launcher.utilities

class SettingsHelper {

    companion object {

        private var timerDuration: Long = 10000
        private var inputNumberTimerDuration: Long = 2000
        /**
         * This value is computed once from the server base URL when the companion initializes. A
         * later base-URL change is not reflected here unless setUpdateLink is called.
         */
        private var updateLink: String = "${app.server.ServerConfig.apiBaseUrl}AppVersion/update-changelog.json"
        fun setTimerDuration(timerDuration: Long) {
            this.timerDuration = timerDuration

        }

        fun getTimerDuration(): Long {
            return timerDuration
        }

        fun setInputNumberTimerDuration(inputNumberTimerDuration: Long) {
            this.inputNumberTimerDuration = inputNumberTimerDuration
        }

        fun getInputNumberTimerDuration(): Long {

            return inputNumberTimerDuration
        }

        fun getUpdateLink(): String {


            return updateLink
        }

        fun setUpdateLink(updateLink: String) {
            this.updateLink = updateLink
        }
    }
}

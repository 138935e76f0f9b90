/*
 * Routes every logging overload to print, whose empty body discards the message. The
 * single-argument log and debug fall back to the shared default tag.
 */
package app.binding2

class Logger {
    companion object {
        var tag = "LAUNCHER"

        // Logging is disabled: messages are discarded.
        fun print(tag: String, message: String) {
        }

        fun log(message: String) {
            print(tag, message)
        }

        fun logInt(tag: String, message: Int) {
            print(tag, message.toString())
        }

        fun log(tag: String, message: String) = print(tag, message)

        fun d(tag: String, message: String) = print(tag, message)

        fun debug(message: String) = log(message)

        fun debug(tag: String, message: String) = print(tag, message)
    }

}

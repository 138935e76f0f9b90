package app.dialog

/**
 * Callback with no arguments and no result; the caller supplies the action in run.
 */
interface VoidCallback {
    fun run()
}

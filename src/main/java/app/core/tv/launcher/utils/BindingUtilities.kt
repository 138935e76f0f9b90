package app.core.tv.launcher.utils

object BindingUtilities {
    /**
     * Milliseconds a channel must stay selected before it starts playing, as in the live screen.
     */
    const val delayStart = 200L
}

/*
 * Two-method callback interface, refresh and clear, with no shared state.
 */
package app.listeners

interface ContentListener {
    fun refresh()
    fun clear()
}

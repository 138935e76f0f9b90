/*
 * Callbacks that every screen view shares: loading, empty state, error and server messages,
 * connection hints, plain messages and a retry dialog.
 */
package app.series.presenter

interface BaseView {
    fun showEmptyState(isEmpty: Boolean)
    fun showServerError(message: String)
    fun showConnectionHint(message: String)
    fun showRetryDialog(message: String, action: (() -> Unit)?)
    fun setLoading(isLoading: Boolean)
    fun showError(error: String)
    fun showMessage(message: String)
}

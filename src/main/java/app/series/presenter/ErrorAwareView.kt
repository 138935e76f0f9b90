package app.series.presenter

/**
 * Ties ErrorHandler to ApplicationView for views that handle errors.
 */
interface ErrorAwareView : ErrorHandler<ApplicationView>

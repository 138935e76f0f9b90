/*
 * Ties the shared request-error handling to YoutubeView and adds nothing else.
 */
package app.series.presenter

interface YoutubeErrorHandler : ErrorHandler<YoutubeView>

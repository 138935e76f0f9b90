/*
 * Ties the shared request-error handling to channel views and adds nothing else.
 */
package app.series.presenter

interface ChannelErrorHandler : ErrorHandler<ChannelView>

/*
 * Ties the shared request-error handling to QuranView and adds nothing else.
 */
package app.series.presenter

interface SurahErrorHandler : ErrorHandler<QuranView>

/*
 * Ties the ErrorHandler contract to SocialsUpdateView for view-level presenters.
 */
package app.series.presenter

interface ErrorHandlingView : ErrorHandler<SocialsUpdateView>

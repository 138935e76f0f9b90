/*
 * Ties the ErrorHandler contract to SocialsView for screen-level presenters.
 */
package app.series.presenter

interface ErrorHandlingScreen : ErrorHandler<SocialsView>

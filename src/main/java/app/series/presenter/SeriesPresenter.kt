/*
 * Presenter contract for series, with error handling bound to SeriesView.
 */
package app.series.presenter

interface SeriesPresenter: ErrorHandler<SeriesView>

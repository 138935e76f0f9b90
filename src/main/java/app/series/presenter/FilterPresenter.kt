/*
 * Presenter contract for filters, inheriting error handling bound to FilterView.
 */
package app.series.presenter

interface FilterPresenter : ErrorHandler<FilterView>

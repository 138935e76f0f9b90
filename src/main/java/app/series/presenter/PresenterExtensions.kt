/*
 * Gives ErrorHandler a second name; both denote one type.
 */
package app.series.presenter

typealias PresenterExtensions<T> = ErrorHandler<T>

/*
 * Presenter contract binding PresenterExtensions to the movie list view MoviesView.
 */
package app.series.presenter

interface MoviesListPresenterContract : PresenterExtensions<MoviesView>

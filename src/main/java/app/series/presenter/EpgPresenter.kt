/*
 * Binds the PresenterExtensions contract to ContentDetailsView as the view type.
 */
package app.series.presenter

interface EpgPresenter : PresenterExtensions<ContentDetailsView>

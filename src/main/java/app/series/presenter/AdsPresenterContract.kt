/*
 * Presenter contract binding PresenterExtensions to the advertisement view AdsView.
 */
package app.series.presenter

interface AdsPresenterContract : PresenterExtensions<AdsView>

/*
 * Ties the match presenter contract to MatchView through PresenterExtensions.
 */
package app.series.presenter

interface MatchContract : PresenterExtensions<MatchView>

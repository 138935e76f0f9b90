/*
 * Ties the preferences presenter contract to PreferencesView through PresenterExtensions.
 */
package app.series.presenter

interface PreferencesContract : PresenterExtensions<PreferencesView>

/*
 * Ties the app-list presenter contract to AppListView through PresenterExtensions.
 */
package app.series.presenter

interface AppListContract:PresenterExtensions<AppListView>{


}

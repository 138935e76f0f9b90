/*
 * Marker view for ApplicationPresenter that adds no members to BaseView.
 */
package app.series.presenter

interface ApplicationView : BaseView

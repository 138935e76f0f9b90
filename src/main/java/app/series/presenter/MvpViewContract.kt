/*
 * Presenter contract binding PresenterExtensions to the account view AccountView.
 */
package app.series.presenter

interface MvpViewContract : PresenterExtensions<AccountView>

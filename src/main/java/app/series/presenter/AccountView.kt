/*
 * View contract for account screens: a presenter drives loading indicators, the user name, account
 * info in several forms, the account editor, errors, messages and logout confirmation.
 */
package app.series.presenter

import com.bravovex.tv.launcher.entities.accountsv2.AccountInfo

interface AccountView : BaseView {

    fun showLoading()
    fun hideLoading()
    fun showAccountEditor()
    fun showUserName(userName: String)
    fun showAccountInfo(accountInfo: AccountInfo)
    fun showAccountDetails(accountInfo: AccountInfo)
    fun showError2(errorMessage: String)
    fun showMessage2(message: String)
    fun showAccountSummary(accountInfo: AccountInfo)
    fun showLogoutConfirmation()

}

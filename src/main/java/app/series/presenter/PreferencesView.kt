/*
 * View contract that shows account Preferences or an empty state.
 */
package app.series.presenter

import com.bravovex.tv.launcher.entities.accountsv2.Preferences

interface PreferencesView : BaseView {

    fun showPreferences(preferences: Preferences)
    fun showEmpty()

}

/*
 * View contract that receives the launcher's application entities for display.
 */
package app.series.presenter

import com.bravovex.tv.launcher.entities.pojo.ApplicationEntity

@JvmSuppressWildcards
interface AppListView: BaseView {

    fun showApps( list: List<ApplicationEntity>)
}

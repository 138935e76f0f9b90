/*
 * Builds the launcher app list off the main thread and hands it to the attached AppListView, or
 * switches the view to its empty state when no apps are found. attachView must run before
 * loadApps, because the lateinit view is read in the uiThread callback.
 */
package app.series.presenter

import android.app.Activity
import app.channel.sorting.AppLister
import com.bravovex.tv.launcher.App
import com.bravovex.tv.launcher.di.scope.PerActivity
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread
import javax.inject.Inject

class AppListPresenter @Inject constructor(@PerActivity activity: Activity) :AppListContract {
    lateinit var view: AppListView

    fun attachView(view: AppListView){
        this.view = view
    }

    fun loadApps( ){
       doAsync {
                val appLister = AppLister(App.app)
                val appList = appLister.loadLauncherApps()
           uiThread {
               if(appList.size>0) {
                   view.showApps(appList)
               }else{
                   view.showEmptyState(true)
               }
           }
        }
    }
}

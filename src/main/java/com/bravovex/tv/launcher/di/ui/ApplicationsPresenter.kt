/*
 * Builds the application list off the main thread through ApplicationCore and reports it to the
 * view, with no network request involved.
 */
package com.bravovex.tv.launcher.di.ui

import android.app.Activity
import com.bravovex.tv.launcher.App
import com.bravovex.tv.launcher.cores.ApplicationCore
import com.bravovex.tv.launcher.di.scope.PerActivity
import javax.inject.Inject
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

class ApplicationsPresenter @Inject constructor(@PerActivity val activity: Activity) : ApplicationsContract.Presenter {
    lateinit var view: ApplicationsContract.View


    override fun subscribe() {

    }

    override fun unSubscribe() {

    }

    override fun attachView(view: ApplicationsContract.View) {
        this.view = view
    }

    override fun loadApplicationList() {
        // Anko's doAsync runs the ApplicationCore query on a background thread; uiThread then
        // switches back so the view is touched only on the main thread.
        doAsync {
            val applicationList = ApplicationCore(App.app).applicationList
            uiThread {
                // An empty list shows the empty view instead of calling the success callback.
                if (applicationList.isNotEmpty()) {
                    view.onApplicationListLoadedSuccessfully(applicationList)
                } else {
                    view.showEmptyView(true)
                }
            }
        }
    }
}

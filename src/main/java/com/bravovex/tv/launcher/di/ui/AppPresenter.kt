/*
 * Fetches the ProjectSetting from the API on the IO scheduler and hands it to the attached view on
 * the main thread, toggling the shared progress indicator around the request; attachView must be
 * called first.
 */
package com.bravovex.tv.launcher.di.ui

import android.app.Application
import android.util.Log
import com.bravovex.tv.launcher.apiService.ApiServer
import com.bravovex.tv.launcher.di.scope.PerActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class AppPresenter @Inject constructor(@PerActivity val application: Application) : AppContract.Presenter {
    lateinit var view: AppContract.View

    override fun subscribe() {

    }

    override fun unSubscribe() {

    }

    override fun attachView(view: AppContract.View) {
        this.view = view
    }

    override fun loadProjectSetting() {
        view.showProgress(true)
        ApiServer().apiInterfaces.getProjectSetting()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ projectSetting ->
                view.showProgress(false)
                view.onSettingSystemLoaded(projectSetting)
            }, { error ->
                Log.v("", error.message)
                view.showProgress(false)
                view.showLoadErrorMessage(true)
            })
    }

}

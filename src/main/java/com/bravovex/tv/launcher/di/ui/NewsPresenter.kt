/*
 * Fetches the news bar from the API on the io scheduler and delivers it on the main thread to the
 * attached view, which must be set through attachView first.
 */
package com.bravovex.tv.launcher.di.ui

import android.app.Activity

import com.bravovex.tv.launcher.apiService.ApiServer
import com.bravovex.tv.launcher.di.scope.PerActivity

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class NewsPresenter @Inject constructor(@PerActivity val activity: Activity) : NewsContract.Presenter{

    lateinit var view: NewsContract.View
    override fun attachView(view: NewsContract.View) {
        this.view = view
    }

    override fun loadNewsBar() {
        // No progress indicator is shown, and a failure goes to onNewsBarLoadingFail rather than
        // the shared error message.
        ApiServer().apiInterfaces.getNewsBar()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    if (result.size > 0)
                        view.onNewsBarLoadedSuccessfully(result)
                    else
                        view.showEmptyView(true)
                }, { e ->
                    view.onNewsBarLoadingFail()
                })
    }

    override fun subscribe() {
    }

    override fun unSubscribe() {
    }

}

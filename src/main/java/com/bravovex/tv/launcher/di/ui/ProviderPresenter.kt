/*
 * Requests provider details for a user name and reports the outcome to the view on the main
 * thread. A result with a non-null providerId goes to onProviderLoadedSuccessfully, and any other
 * result goes to onNoProviderInfoFound. A request error turns on the load error message instead.
 * attachView must be called first.
 */
package com.bravovex.tv.launcher.di.ui

import android.app.Activity

import com.bravovex.tv.launcher.apiService.ApiServer
import com.bravovex.tv.launcher.di.scope.PerActivity

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class ProviderPresenter @Inject constructor(@PerActivity val activity: Activity)
    : ProviderContract.Presenter {

    override fun subscribe() {}

    override fun unSubscribe() {}

    lateinit var view: ProviderContract.View

    override fun attachView(view: ProviderContract.View) {
        this.view = view
    }

    override fun loadProviderPhoto(userName: String) {

        // The catch only covers exceptions thrown while building and subscribing; errors from the
        // request itself arrive in the error callback instead.
        try {

        var apiService = ApiServer()

        apiService.apiInterfaces.getProviderPhoto(userName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->

                    view.showProgress(false)

                    if (result.providerId != null) {
                        view.onProviderLoadedSuccessfully(result)
                    } else {
                        view.onNoProviderInfoFound()
                    }

                }, { error ->

                    view.showLoadErrorMessage(true)

                })
        } catch (exp: Exception)
        {

        }

    }

}

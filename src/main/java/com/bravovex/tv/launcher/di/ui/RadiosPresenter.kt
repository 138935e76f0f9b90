/*
 * Supplies the radio list to a view, using the stored list when there is one and otherwise
 * fetching from the server. Only the server request is tracked in radiosDisposable, which lets
 * unSubscribe cancel it and lets the next subscribe restart it. Repository reads run on the
 * caller's thread, while server results arrive on the main thread.
 */
package com.bravovex.tv.launcher.di.ui

import android.app.Activity

import com.bravovex.tv.launcher.apiService.ApiServer
import com.bravovex.tv.launcher.di.scope.PerActivity
import com.bravovex.tv.launcher.repositories.RadiosRepository

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class RadiosPresenter @Inject constructor(@PerActivity val activity: Activity)
    : RadiosContract.Presenter {
    private var radiosDisposable: Disposable? = null

    /**
     * Set by unSubscribe when it cuts off an active request, and cleared by the next subscribe,
     * which reloads once.
     */
    private var reloadOnSubscribe = false

    override fun subscribe() {
        if (reloadOnSubscribe) {
            reloadOnSubscribe = false
            loadRadioListFromServer()
        }
    }

    override fun unSubscribe() {
        // This is true only when a request exists and is not yet disposed; with no request the
        // null-safe call gives null, and null == false is false.
        reloadOnSubscribe = radiosDisposable?.isDisposed == false
        radiosDisposable?.dispose()
        radiosDisposable = null
    }

    lateinit var view: RadiosContract.View

    override fun attachView(view: RadiosContract.View) {
        this.view = view
    }

    override fun loadRadioList() {

        var radiosRepository = RadiosRepository(activity)

        var radioList = radiosRepository.getRadioEntityList()

        // A null or empty stored list (size 0) falls through to a server fetch.
        if (radioList != null && radioList.size != 0) {
            view.onRadioListLoadedSuccessfully(radioList)
        }
        else {
            loadRadioListFromServer()
        }
    }

    override fun loadRadioListFromServer() {

        view.showProgress(true)

        val apiService = ApiServer()

        // Disposing the previous request first means only the latest fetch can reach the view.
        radiosDisposable?.dispose()
        radiosDisposable = apiService.apiInterfaces.getRadios()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    view.showProgress(false)

                    var radiosList = result.radioList

                    if (radiosList.size > 0) {

                        view.onRadioListLoadedSuccessfully(radiosList)

                    }
                    else {
                        view.showEmptyView(true)
                    }
                }, { error ->
                    view.showLoadErrorMessage(true)

                })
    }

    override fun readFromChannelCore() {

        var radiosRepository = RadiosRepository(activity)

        var listRadio = radiosRepository.getRadioEntityList()

        // The stored list is passed as is, without the null or empty check that loadRadioList
        // applies.
        view.onRadioListLoadedFromCache(listRadio)
    }

}

/*
 * Loads a user's messages from the API and reports progress, results, an empty list or an error to
 * the attached view. attachView must run first, because view is lateinit and every callback uses
 * it. Each request runs on the io scheduler, delivers on the main thread, and its subscription is
 * held in disposables. pendingUserName and interrupted together let a request that unSubscribe
 * cancelled be restarted by the next subscribe.
 */
package com.bravovex.tv.launcher.di.ui

import android.app.Activity

import com.bravovex.tv.launcher.apiService.ApiServer
import com.bravovex.tv.launcher.di.scope.PerActivity

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class MessagePresenter @Inject constructor(@PerActivity val activity: Activity) : MessageContract.Presenter {

    private val disposables = CompositeDisposable()
    private var pendingUserName: String? = null
    private var interrupted = false


    lateinit var view: MessageContract.View

    override fun attachView(view: MessageContract.View) {
        this.view = view
    }

    override fun loadMessages(userName: String) {
        view.showProgress(true)
        // The name is kept until a callback clears it, so unSubscribe can tell whether a request
        // is still in flight.
        pendingUserName = userName
        disposables.add(ApiServer().apiInterfaces.getMessages(userName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    pendingUserName = null
                    view.showProgress(false)
                    if (result.size > 0) {
                        view.onMessagesLoaded(result)
                    } else {
                        view.showEmptyView(true)
                    }
                }, { e ->
                    pendingUserName = null
                    view.showProgress(false)
                    view.showLoadErrorMessage(true)
                }))


    }

    override fun subscribe() {
        if (interrupted) {
            interrupted = false
            pendingUserName?.let { loadMessages(it) }
        }
    }

    override fun unSubscribe() {
        interrupted = pendingUserName != null
        disposables.clear()
    }


}

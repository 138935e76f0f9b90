/*
 * Supplies channel lists to the view from two sources: the unlocked channels stored by ChannelCore
 * and the TV channel endpoint queried by package id. Server calls run on the IO scheduler and
 * report on the main thread, and attachView must precede any load because view is lateinit.
 */
package com.bravovex.tv.launcher.di.ui

import android.app.Activity
import com.bravovex.tv.launcher.apiService.ApiServer
import com.bravovex.tv.launcher.cores.ChannelCore
import com.bravovex.tv.launcher.di.scope.PerActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class ChannelPresenter @Inject constructor(@PerActivity val activity: Activity) : ChannelContract.Presenter {
    lateinit var view: ChannelContract.View

    override fun subscribe() {

    }

    override fun unSubscribe() {

    }

    override fun attachView(view: ChannelContract.View) {
        this.view = view

    }

    override fun loadChannelList(pkgId: String) {
        // read unlocked channels from channel core
        val unLockedPkgList = ChannelCore.getUnLockedChannels(activity)
        // Cache first: a null or empty cache falls through to the server, so with three cached
        // channels the view gets those three and no request is made.
        if (unLockedPkgList.isNullOrEmpty()) {
            loadChannelListFromServer(pkgId)
        } else {
            view.onChannelListLoadedFromCacheSuccessfully(unLockedPkgList)
        }
    }

    override fun readFromChannelCore() {
        // read unlocked channels from channel core
        val unLockedPkgList = ChannelCore.getUnLockedChannels(activity)
        // Unlike loadChannelList, an empty cache here never reaches the server; it only shows the
        // empty view.
        if (!unLockedPkgList.isNullOrEmpty()) {
            view.onChannelListLoadedFromCacheSuccessfully(unLockedPkgList)
        } else {
            view.showEmptyView(true)
        }
    }

    override fun loadChannelListFromServer(pkgId: String) {
        view.showProgress(true)
        ApiServer().apiInterfaces.getTvChannels(pkgId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    val channelList = response.channel_list
                    view.showProgress(false)
                    // A reply with an empty channel_list counts as empty, not as an error.
                    if (channelList.size > 0) {
                        view.onChannelListLoadedSuccessfully(channelList)
                    } else {
                        view.showEmptyView(true)
                    }
                }, { error ->
                    view.showProgress(false)
                    view.showLoadErrorMessage(true)
                })
    }
}

/*
 * Loads ProTV categories, and the channels of one chosen category, from the API for a view, with a
 * progress indicator shown while each request runs. Both loads build an ApiServer, run the call on
 * the io scheduler and deliver the result on the Android main thread. There the view gets the
 * data, an empty state or an error flag. attachView must run before either load, because view is
 * lateinit. The returned subscriptions are not stored, so subscribe and unSubscribe have nothing
 * to cancel.
 */
package com.bravovex.tv.launcher.di.ui

import android.app.Activity
import android.util.Log

import com.bravovex.tv.launcher.apiService.ApiServer
import com.bravovex.tv.launcher.cores.ChannelCore
import com.bravovex.tv.launcher.di.scope.PerActivity
import com.bravovex.tv.launcher.entities.ProTvCategoryEntity
import com.bravovex.tv.launcher.repositories.LoginRepository

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class ProTvFavoritePresenter @Inject constructor(@PerActivity val activity: Activity)
    : ProTvFavoriteContract.Presenter {

    override fun subscribe() {}

    override fun unSubscribe() {}

    /**
     * Assigned only by attachView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var view: ProTvFavoriteContract.View

    override fun attachView(view: ProTvFavoriteContract.View) {
        this.view = view
    }

    override fun loadProTvFavoriteList() {


        view.showProgress(true)

        val apiService = ApiServer()

        apiService.apiInterfaces.getProTVCategory()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->

                    view.showProgress(false)

                    // Progress is hidden before branching, so an empty result (size 0) still
                    // clears the spinner and then shows the empty view.
                    if (result.size > 0) {
                        view.onProTvFavoriteLoadedSuccessfully(result)
                    } else {
                        view.showEmptyView(true)
                    }

                    Log.v("","")

                }, { error ->

                    view.showProgress(false)

                    // On failure the view gets no list callback at all, only the hidden progress
                    // and the error flag.
                    view.showLoadErrorMessage(true)

                })
    }

    override fun loadProTvFavoriteChannels(proTvCategoryEntity: ProTvCategoryEntity) {

        view.showProgress(true)

        // The package id comes from the stored login response and scopes which channels the server
        // returns for the category.
        val loginResponse = LoginRepository(activity).getLoginResponse()
        var packageId = loginResponse.data.profile.package_id

        val apiService = ApiServer()

        apiService.apiInterfaces.getProTvCategoryChannels(proTvCategoryEntity.id,packageId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->

                    view.showProgress(false)

                    // Channels pass through ChannelCore.getUnLockedChannels before display; a null
                    // or empty filtered list both end in onProTvFavoriteChannelsEmpty.
                    var unLockedChannelEntities = ChannelCore.getUnLockedChannels(activity, result)

                    if (unLockedChannelEntities != null && unLockedChannelEntities.size > 0) {
                        view.onProTvFavoriteChannelsLoaded(unLockedChannelEntities)
                    } else {
                        view.onProTvFavoriteChannelsEmpty()
                    }

                    Log.v("","")

                }, { error ->

                    view.showProgress(false)

                    view.showLoadErrorMessage(true)

                })
    }
}

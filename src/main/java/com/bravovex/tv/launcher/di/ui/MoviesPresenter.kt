/*
 * Fetches movie categories, category listings, a user's movies and movie details, and sends
 * purchases, through the API, then forwards each outcome to the attached view. Every method
 * follows one pattern: show progress, run the request on the io scheduler, observe on the main
 * thread, then hide progress and pick a view callback from the result. attachView must be called
 * before any load, because view is lateinit. The returned subscriptions are not kept, and
 * subscribe and unSubscribe do nothing here.
 */
package com.bravovex.tv.launcher.di.ui

import android.app.Activity
import android.util.Log

import com.bravovex.tv.launcher.apiService.ApiServer
import com.bravovex.tv.launcher.di.scope.PerActivity
import com.bravovex.tv.launcher.entities.models.PurchaseModel
import com.bravovex.tv.launcher.entities.mapping.CategoriesTopMovieResponseMapper

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class MoviesPresenter @Inject constructor(@PerActivity val activity: Activity) : MoviesContract.Presenter {

    lateinit var view: MoviesContract.View


    override fun attachView(view: MoviesContract.View) {
        this.view = view
    }

    override fun loadTopCategoriesMovies(userId: String) {
        view.showProgress(true)
        // The mapper comes after observeOn, so the category transform runs on the main thread
        // before subscribe receives the list.
        ApiServer().apiInterfaces.getTopCategoriesMovies(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map({CategoriesTopMovieResponseMapper.CategoriesTopMovieTransform(it)})
                .subscribe({ result ->
                    view.showProgress(false)
                    if (result.size > 0) {
                        // The mapped list is copied into a mutable list because this view callback
                        // takes a MutableList.
                        view.onTopCategoriesMoviesLoaded(result.toMutableList())
                    } else {
                        view.showEmptyView(true)
                    }
                    Log.v("", "")
                }, { e ->
                    view.showLoadErrorMessage(true)
                })
    }
    override fun loadCategoriesMovies(catId: String, userId: String) {

        view.showProgress(true)
        ApiServer().apiInterfaces.getCategoriesMovies(catId, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    val result = response.result
                    view.showProgress(false)
                    if (result!!.size > 0) {
                        view.onCategoriesMoviesLoaded(result)
                    } else {
                        view.showEmptyView(true)
                    }
                    Log.v("", "")
                }, { e ->
                    view.showLoadErrorMessage(true)
                })
    }

    override fun loadMyMovies(userId: String) {

        view.showProgress(true)
        // Same flow as loadCategoriesMovies, keyed only by the user id.
        ApiServer().apiInterfaces.getMyMovies(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    val result = response.result
                    view.showProgress(false)
                    if (result!!.size > 0) {
                        view.onMyMoviesLoaded(result)
                    } else {
                        view.showEmptyView(true)
                    }
                    Log.v("", "")
                }, { e ->
                    view.showLoadErrorMessage(true)
                })


    }

    override fun purchaseMovie(purchaseModel: PurchaseModel) {
        // Unlike the load methods, both callbacks of the purchase hide the progress indicator
        // before reporting.
        view.showProgress(true)
        ApiServer().apiInterfaces.purchaseMovie(purchaseModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    response.getMessage()
                    view.showProgress(false)
                    // The code is compared as a string: "200" means success, "201" already rented,
                    // "202" failed, and any other code, for example "500", is reported as not
                    // enough money.
                    if (response.getCode() == "200") {
                        view.onPurchaseRentedSuccessfully()
                    } else if (response.getCode() == "201") {
                        view.onPurchaseMovieAlreadyRented()
                    } else if (response.getCode() == "202") {
                        view.onPurchaseRentedFailed()
                    } else
                        view.onNoEnoughMoneyToPurchase()




                    Log.v("", "")
                }, { e ->
                    view.showProgress(false)
                    view.showLoadErrorMessage(true)
                })

    }

    override fun loadMovieDetails(userId: String, movieId: String) {

        view.showProgress(true)
        ApiServer().apiInterfaces.getMovieDetails(userId,movieId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    view.showProgress(false)
                    // Details arrive as a single object, so the empty case is a null check rather
                    // than a size check.
                    if (result!= null)
                    {
                        view.onMoviesDetailsLoaded(result)
                    }
                    else
                    {
                        view.showEmptyView(true)
                    }
                    Log.v("", "")
                }, { e ->
                    view.showLoadErrorMessage(true)
                })


    }

    /**
     * No subscriptions are tracked, so these hooks have nothing to resume or clear.
     */
    override fun subscribe() {

    }

    override fun unSubscribe() {
    }


}

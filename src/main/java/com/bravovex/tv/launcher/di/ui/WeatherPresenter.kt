/*
 * Fetches weather for a coordinate pair through ApiWeatherServer with RxJava. The request runs on
 * the IO scheduler, and the result or error is delivered to the attached view on the Android main
 * thread. Subscriptions are held in one CompositeDisposable, and unSubscribe clears it to stop
 * pending deliveries.
 */
package com.bravovex.tv.launcher.di.ui

import android.app.Activity

import com.bravovex.tv.launcher.apiWeatherService.ApiWeatherServer
import com.bravovex.tv.launcher.di.scope.PerActivity

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class WeatherPresenter @Inject constructor(@PerActivity val activity: Activity) : WeatherContract.Presenter {
    lateinit var view: WeatherContract.View
    private val disposables = CompositeDisposable()
    override fun attachView(view: WeatherContract.View) {
        this.view = view

    }

    override fun loadWeatherData(lat: Double, lng: Double) {
        view.showProgress(true)
        // A new ApiWeatherServer is built for every call.
        disposables.add(ApiWeatherServer().apiWeatherInterfaces.getWeather(lat, lng)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ weatherEntity ->
                    view.showProgress(false)
                    view.onWeatherDataLoadSuccessfully(weatherEntity)
                }, { throwable -> view.showLoadErrorMessage(true) }))
    }

    override fun subscribe() {
    }

    override fun unSubscribe() {
        // Unlike dispose, clear leaves the container usable, so later loads can still be tracked.
        disposables.clear()
    }


}

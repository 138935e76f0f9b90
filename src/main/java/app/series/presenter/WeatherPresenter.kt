/*
 * Fetches weather for a latitude and longitude and shows it on the attached WeatherView, with a
 * loading state during the request. The request runs on the io scheduler and its result is
 * observed on the main thread. Errors go to handleRequestError with no retry action. attachView
 * must be called first.
 */
package app.series.presenter

import android.app.Activity
import app.weather.config.WeatherApi
import com.bravovex.tv.launcher.di.scope.PerActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class WeatherPresenter @Inject constructor(@PerActivity activity: Activity) : ErrorAwareTargetView {

    lateinit var view: WeatherView

    fun attachView(view: WeatherView) {
        this.view = view
    }

    fun loadWeather(lat : Double, lng : Double){
        view.setLoading(true)
        WeatherApi().getService().getWeather(lat, lng).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ entities ->
                view.setLoading(false)
                view.showWeather(entities)
            }, { throwable -> handleRequestError(throwable, view) })
    }
}

/*
 * Loads the social media links and the latest version for the device type and passes them to a
 * SocialsUpdateView. attachView must run first, because loadSocials builds Settings from the
 * activity, starts the request inside GeneralService.initialize and writes to the view on the
 * Android main thread.
 */
package app.series.presenter

import android.app.Activity
import app.server.general.GeneralService
import com.bravovex.tv.launcher.entities.accountsv2.Settings
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ProfileSettingsPresenter(val activity: Activity) : ErrorHandlingView {

    /**
     * Calling loadSocials before attachView fails when the response arrives, because this property
     * is still uninitialized then.
     */
    lateinit var view: SocialsUpdateView

    fun attachView(view: SocialsUpdateView) {
        this.view = view
    }

    fun loadSocials() {

        val settings = Settings(activity)
        val generalService = GeneralService()

        generalService.initialize({ generalService ->

            generalService.getSocials(settings.deviceType)
                .subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe({ response ->
                    view.showSocials(response.data.socialMedia!!)
                    // showUpdate is called only when the response carries a latest version.
                    response.data.latestVersion?.let { view.showUpdate(it) }
                },
                    {

                    })
        })
    }
}

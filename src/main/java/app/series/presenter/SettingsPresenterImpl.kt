/*
 * Loads the user's preference data and pushes it to a PreferencesView. attachView must run before
 * loadSettings, because view is lateinit and reading it unset throws. loadSettings first calls
 * prepareView, then builds the request from device Settings, the stored account token and a
 * language picked from the default locale. The request runs on the IO scheduler and delivers on
 * the main thread. A failure goes to handleRequestError with a retry that reruns the whole load.
 */
package app.series.presenter

import android.app.Activity
import app.data.repository.AccountRepository
import app.server.general.GeneralService
import com.bravovex.tv.launcher.di.scope.PerActivity
import com.bravovex.tv.launcher.entities.accountsv2.Settings
import com.bravovex.tv.launcher.enums.LangEnum
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import javax.inject.Inject

class SettingsPresenterImpl
@Inject internal constructor(@param:PerActivity private val activity: Activity) : PreferencesContract {

    lateinit var view: PreferencesView

    fun attachView(view: PreferencesView) {
        this.view = view
    }

    fun loadSettings() {
        prepareView(activity, view)
        val setting = Settings(activity)
        // Only an "en" default locale selects EN. For example, "fr" and "ar" both map to AR.
        val language = if (Locale.getDefault().language == "en") LangEnum.EN.value else LangEnum.AR.value
        println("Locale.getDefault().language   $language")

        GeneralService().initialize { baseInterface ->
            baseInterface.preferences(
                language, AccountRepository(activity).accountInfo.profile.token,
                setting.appVersion, setting.appId, setting.deviceIP, setting.deviceType,
                setting.deviceType, setting.deviceOS, setting.deviceModel,
                setting.deviceMacAddress, setting.routerMacAddress, setting.pushToken,
                setting.notificationToken
            )
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe({ response ->
                    view.setLoading(false)
                    // A false status shows the empty state whatever data came back. Both outcomes
                    // clear loading first.
                    if (response.status) {
                        view.showPreferences(response.data)
                    } else {
                        view.showEmpty()
                    }
                }, { throwable ->
                    handleRequestError(throwable, view) {
                        // Retry reruns the whole load, including prepareView and a fresh Settings;
                        // handleRequestError calls it after a fallback switch or from the retry
                        // dialog.
                        loadSettings()
                    }
                })
        }
    }
}

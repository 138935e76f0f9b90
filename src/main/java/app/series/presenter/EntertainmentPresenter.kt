/*
 * Loads entertainment sections, season and episode details, and gallery pages from the server for
 * a ContentDetailsView. Each loader picks a language code from the device locale and reads the
 * profile token from AccountRepository. It runs the request on the io scheduler and delivers the
 * result on the main thread, where a true status shows the data and a false one shows the empty
 * state. Errors go to handleRequestError, in most loaders with a lambda that repeats the same
 * call. The view field must be assigned before any loader runs.
 */
package app.series.presenter

import android.app.Activity
import app.data.repository.AccountRepository
import app.server.general.GeneralService
import app.server.series.SeriesService
import com.bravovex.tv.launcher.di.scope.PerActivity
import com.bravovex.tv.launcher.entities.filter.GalleryFilter
import com.bravovex.tv.launcher.enums.LangEnum
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import javax.inject.Inject

/**
 * The activity builds each AccountRepository and is passed to prepareView.
 */
class EntertainmentPresenter @Inject constructor(@PerActivity val activity: Activity) : EpgPresenter {

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, so set it
     * before calling any load method.
     */
    lateinit var view: app.series.presenter.ContentDetailsView

    fun loadEntertainment(section: String){
        prepareView(activity,view)
        // Without account info there is no token, so the method stops here without showing loading
        // or sending a request.
        if (AccountRepository(activity).getAccountInfo() == null) return
        // Only an English locale maps to EN; any other language, such as "fr", falls back to AR.
        val lang =
            if(Locale.getDefault().language == "en") LangEnum.EN.value else LangEnum.AR.value
        view.setLoading(true)
        GeneralService().apply {
            // The ?. chain subscribes only when the callback's argument returns a non-null
            // request.
            initialize {
                it.getEntertainment(
                    lang,
                    AccountRepository(activity).getAccountInfo().profile.token,
                    section
                )
                    ?.subscribeOn(Schedulers.io())
                    ?.observeOn(AndroidSchedulers.mainThread())
                    ?.subscribe({
                        // Loading is cleared before the status check, so both the data outcome and
                        // the empty outcome end it.
                        view.setLoading(false)
                        if(it.status){
                            view.showEntertainment(it.data)
                        }else{
                            view.showEmptyState(true)
                        }
                    },{t->
                        handleRequestError(t,view,{loadEntertainment(section)})
                    })
            }
        }
    }

    // Unlike the other loaders, this one does not check the user first.
    fun loadSeason(seasonId: Int) {
        // The locale check is repeated on each call, as in the other loaders, rather than cached.
        val lang =
            if (Locale.getDefault().language == "en") LangEnum.EN.value else LangEnum.AR.value
        view.setLoading(true)
        SeriesService().apply {
            initialize {
                it.getSeasonDetails(
                    lang,
                    AccountRepository(activity).getAccountInfo().profile.token,
                    seasonId
                )
                    ?.subscribeOn(Schedulers.io())
                    ?.observeOn(AndroidSchedulers.mainThread())
                    ?.subscribe({
                        view.setLoading(false)
                        if (it.status) {
                            view.showSeason(it.data)
                        } else {
                            view.showEmptyState(true)
                        }
                    }, { t ->
                        handleRequestError(t, view, { loadSeason(seasonId) })
                    })
            }
        }
    }

    fun loadEpisode(id: Int) {
        prepareView(activity,view)
        if (AccountRepository(activity).getAccountInfo() == null) return
        val lang =
            if (Locale.getDefault().language == "en") LangEnum.EN.value else LangEnum.AR.value
        view.setLoading(true)
        SeriesService().apply {
            initialize {
                it.getEpisodeDetails(
                    lang,
                    AccountRepository(activity).getAccountInfo().profile.token,
                    id
                )
                    ?.subscribeOn(Schedulers.io())
                    ?.observeOn(AndroidSchedulers.mainThread())
                    ?.subscribe({
                        // Unlike the other loaders, the error handler below is given no retry
                        // lambda.
                        view.setLoading(false)
                        if (it.status) {
                            view.showEpisode(it.data)
                        } else {
                            view.showEmptyState(true)
                        }
                    }, { t ->
                        handleRequestError(t, view)
                    })
            }
        }
    }

    fun loadGallery(filter: GalleryFilter) {
        prepareView(activity, view)
        if (AccountRepository(activity).getAccountInfo() == null) return
        val lang =
            if (Locale.getDefault().language == "en") LangEnum.EN.value else LangEnum.AR.value

        view.setLoading(true)
        GeneralService().apply {
            initialize {
                // Filter fields are passed by position; an unset galleryType or galleryStatus is
                // sent as null through ?.value.
                it.getGallery(
                    lang,
                    AccountRepository(activity).getAccountInfo().profile.token,
                    filter.page,
                    filter.count,
                    filter.galleryType?.value,
                    filter.galleryStatus?.value,
                    filter.name,
                    filter.status,
                    filter.sort,
                    filter.order
                )
                    ?.subscribeOn(Schedulers.io())
                    ?.observeOn(AndroidSchedulers.mainThread())
                    ?.subscribe({ response ->
                        view.setLoading(false)
                        if (response.status) {
                            view.showGallery(response.data)
                        } else {
                            view.showEmptyState(true)
                        }
                    }, { t ->
                        handleRequestError(t, view, { loadGallery(filter) })
                    })
            }
        }
    }
}

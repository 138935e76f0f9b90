/*
 * Fetches series details, paged series lists, season and episode details, and rents or reports
 * watched episodes, then passes each result to an attached SeriesView. Each method creates a new
 * SeriesService, and its initialize callback hands over an api. The request carries a language
 * code and the token from the stored account profile. It runs on the io scheduler and its result
 * comes back on the main thread. The response status flag picks which view method is called. Every
 * request error goes to handleRequestError with a retry lambda that calls the same method again
 * with the same argument.
 */
package app.series.presenter

import android.app.Activity
import app.data.repository.AccountRepository
import app.server.series.SeriesService
import com.bravovex.tv.launcher.di.scope.PerActivity
import com.bravovex.tv.launcher.entities.filter.SeriesFilter
import com.bravovex.tv.launcher.entities.models.WatchMediaModel
import com.bravovex.tv.launcher.enums.LangEnum
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import javax.inject.Inject

class SeriesPresenterImpl @Inject constructor(
        @PerActivity val activity: Activity): SeriesPresenter {

    /**
     * Set only by attachView, which must run before any load, rent or watch call; reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var view: SeriesView

    fun attachView(view: SeriesView) {
        this.view = view
    }

    fun loadSeries(seriesId: Int) {
        prepareView(activity, view)
        // Always Arabic here, whatever the device locale, unlike the season, episode, rent and
        // watch calls.
        val lang = LangEnum.AR.value
        view.setLoading(true)
        SeriesService().initialize { api ->
            api.getSeriesDetails(lang, AccountRepository(activity).accountInfo.profile.token, seriesId)
                    ?.subscribeOn(Schedulers.io())
                    ?.observeOn(AndroidSchedulers.mainThread())
                    ?.subscribe({
                        // Loading is cleared before the status check, so it ends on both a good
                        // and a failed status.
                        view.setLoading(false)
                        if (it.status) {
                            view.showSeries(it.data)
                        } else {
                            view.showEmptyState(true)
                        }
                    }, { error -> handleRequestError(error, view) { loadSeries(seriesId) } })
        }
    }

    fun loadSeriesList(filter: SeriesFilter) {
        prepareView(activity, view)
        val lang = LangEnum.AR.value
        // Only the first page turns the loading state on; later pages are fetched without changing
        // it.
        if (filter.page == 1) {
            view.setLoading(true)
        }
        SeriesService().initialize { api ->
            api.getSeries(lang, AccountRepository(activity).accountInfo.profile.token,
                    filter.page, filter.count, filter.seriesType?.value,
                    filter.categoryId, filter.language?.nameEn, filter.name, filter.status, filter.sort, filter.order)
                    ?.subscribeOn(Schedulers.io())
                    ?.observeOn(AndroidSchedulers.mainThread())
                    ?.subscribe({
                        // Page 1 turns loading off on success, matching the page-1-only switch
                        // above.
                        if (filter.page == 1) {
                            view.setLoading(false)
                        }
                        if (it.status) {
                            if (filter.page == 1) {
                                // An empty result counts as empty only on page 1; for page 2 or
                                // later an empty result still goes to showSeriesPage.
                                if (it.data.result.isNotEmpty()) {
                                    view.showSeriesPage(it.data)
                                } else {
                                    view.showEmptyState(true)
                                }
                            } else
                                view.showSeriesPage(it.data)
                        } else {
                            // A failed status on page 1 shows the server message as an error; on
                            // later pages it becomes a plain empty state.
                            if (filter.page == 1) {
                                view.showError(it.message)
                            } else
                                view.showEmptyState()
                        }
                    }, { error ->
                        view.showEmptyState()
                        // The retry reuses the same filter object, so it asks again for the same
                        // page with the same criteria.
                        handleRequestError(error, view) { loadSeriesList(filter) }
                    })
        }
    }

    fun loadSeason(seasonId: Int) {
        // Only a default locale whose language is "en" picks English; any other, such as "fr",
        // falls back to Arabic.
        val lang = if (Locale.getDefault().language == "en") LangEnum.EN.value else LangEnum.AR.value
        // Unlike the other methods here, this one calls no prepareView before it sets loading.
        view.setLoading(true)
        SeriesService().initialize { api ->
            api.getSeasonDetails(lang, AccountRepository(activity).accountInfo.profile.token, seasonId)
                    ?.subscribeOn(Schedulers.io())
                    ?.observeOn(AndroidSchedulers.mainThread())
                    ?.subscribe({
                        view.setLoading(false)
                        if (it.status) {
                            view.showSeason(it.data)
                        } else {
                            view.showEmptyState(true)
                        }
                    }, { error -> handleRequestError(error, view) { loadSeason(seasonId) } })
        }
    }

    fun loadEpisode(episodeId: Int) {
        prepareView(activity, view)
        val lang = if (Locale.getDefault().language == "en") LangEnum.EN.value else LangEnum.AR.value
        view.setLoading(true)
        SeriesService().initialize { api ->
            api.getEpisodeDetails(lang, AccountRepository(activity).accountInfo.profile.token, episodeId)
                    ?.subscribeOn(Schedulers.io())
                    ?.observeOn(AndroidSchedulers.mainThread())
                    ?.subscribe({
                        view.setLoading(false)
                        if (it.status) {
                            view.showEpisode(it.data)
                        } else {
                            view.showEmptyState(true)
                        }
                    }, { error -> handleRequestError(error, view) { loadEpisode(episodeId) } })
        }
    }

    /**
     * Rent and watch never touch the loading state; only the response or the error handler tells
     * the view about them.
     */
    fun rentEpisode(id: Int) {
        prepareView(activity, view)
        val lang = if (Locale.getDefault().language == "en") LangEnum.EN.value else LangEnum.AR.value
        SeriesService().initialize { api ->
            api.rentEpisode(lang, AccountRepository(activity).accountInfo.profile.token, id)
                    ?.subscribeOn(Schedulers.io())
                    ?.observeOn(AndroidSchedulers.mainThread())
                    ?.subscribe({
                        // A failed rent shows its server message through showMessage5 rather than
                        // the empty state.
                        if (it.status) {
                            view.showRentMedia(it.data)
                        } else {
                            view.showMessage5(it.message)
                        }
                    }, { error -> handleRequestError(error, view) { rentEpisode(id) } })
        }
    }

    /**
     * A successful watch response is ignored, and the error handler gets only the retry and no
     * view argument.
     */
    fun watchEpisode(model: WatchMediaModel) {
        prepareView(activity, view)
        val lang = if (Locale.getDefault().language == "en") LangEnum.EN.value else LangEnum.AR.value
        SeriesService().initialize { api ->
            api.watchEpisode(lang, AccountRepository(activity).accountInfo.profile.token, model)
                    ?.subscribeOn(Schedulers.io())
                    ?.observeOn(AndroidSchedulers.mainThread())
                    ?.subscribe({
                    }, { error -> handleRequestError(error, retry = { watchEpisode(model) }) })
        }
    }

}

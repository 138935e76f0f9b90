/*
 * Presenter that sends movie, play, rental, watch and history requests to the server and passes
 * the results to a view. Each public method chooses a language value, reads the profile token from
 * a fresh AccountRepository, runs the request on the io scheduler and handles the response on the
 * main thread. The view set through setView is shared state, and every loader and rentMovie reads
 * it, so setView must come first. Each failure is handed to handleRequestError with a lambda that
 * calls the same method again with the same argument. In the list loaders, page 1 controls
 * loading, empty and error display, while later pages report failure through
 * onMoviesWithPaginationFailed.
 */
package app.series.presenter

import android.app.Activity
import app.binding2.Logger
import app.data.repository.AccountRepository
import app.server.general.GeneralService
import app.server.movies.MoviesService
import com.google.gson.Gson
import com.bravovex.tv.launcher.di.scope.PerActivity
import com.bravovex.tv.launcher.entities.filter.MovieFilter
import com.bravovex.tv.launcher.entities.models.HistoryMediaModel
import com.bravovex.tv.launcher.entities.models.WatchMediaModel
import com.bravovex.tv.launcher.enums.LangEnum
import com.bravovex.tv.launcher.server.general.GeneralInterface
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import javax.inject.Inject

/**
 * The injected activity builds an AccountRepository for every request's token and is the activity
 * passed to prepareView.
 */
class MediaPresenter @Inject constructor(@PerActivity val activity: Activity) :
    MoviesListPresenterContract {

    /**
     * Reading this before setView throws UninitializedPropertyAccessException; addToHistory,
     * watchMovie and watchPlay never touch it.
     */
    private lateinit var view: MoviesView

    /**
     * Only delegates to the contract's implementation; retry is an optional lambda that reissues
     * the failed request.
     */
    override fun handleRequestError(
        error: Throwable?,
        view: BaseView?,
        retry: (() -> (Unit))?
    ) {
        super.handleRequestError(error, view, retry)
    }

    /**
     * Sends a history entry without touching the view; both the success and the error callbacks
     * are empty.
     */
    fun addToHistory(historyMediaModel: HistoryMediaModel) {

        // Only a default locale language of exactly "en" picks the EN value; any other language,
        // such as "fr" or "de", sends the AR value.
        val lang =
            if (Locale.getDefault().language == "en") LangEnum.EN.value else LangEnum.AR.value

        GeneralService().initialize {
            (it as GeneralInterface).addToHistory(
                lang,
                AccountRepository(activity).getAccountInfo().profile.token,
                historyMediaModel
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({

                }, {

                })
        }
    }

    fun setView(view: MoviesView) {
        this.view = view
    }

    /**
     * Called only by the two detail loaders, each time before the request starts; the list loaders
     * skip it.
     */
    override fun prepareView(activity: Activity, view: BaseView) {
        super.prepareView(activity, view)
    }

    /**
     * Shows the loader, fetches one movie by id, then shows it, or shows the empty state when the
     * response status is false.
     */
    fun loadMovieDetails(id: Int) {
        // The function reference lets the error callback call this method again with the same id.
        val fn = ::loadMovieDetails

        prepareView(activity, view)
        // Detail requests always send the AR value, whatever the device locale, unlike the list
        // and action requests.
        var lang = LangEnum.AR.value

        view.setLoading(true)

        MoviesService().initialize {
            it.getMovieDetails(lang, AccountRepository(activity).getAccountInfo().profile.token, id)
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe({ res ->
                    view.setLoading(false)
                    // A false status is shown as the empty state, not as the server message.
                    if (res.status) {
                        view.showMovie(res.data)
                    } else {

                        view.showEmptyState(true)
                    }

                }, { error ->
                    error.printStackTrace()
                    // The stack trace is printed before the error is handed on; the retry reloads
                    // the same id.
                    handleRequestError(error, view, { fn(id) })
                })
        }

    }

    /**
     * Fetches one page of movies, passing each filter field as a query value; nullable enum-like
     * fields send their value or null.
     */
    fun loadMovies(filter: MovieFilter) {
        val fn = ::loadMovies
        val lang =
            if (Locale.getDefault().language == "en") LangEnum.EN.value else LangEnum.AR.value


        // Only the first page shows the loader, so loading a later page does not cover the list
        // already on screen.
        if (filter.page == 1) {
            view.setLoading(true)
        }

        MoviesService().initialize {
            it.getMovies(
                lang,
                AccountRepository(activity).getAccountInfo().profile.token,
                filter.page,
                filter.count,
                filter.audienceRating?.value,
                filter.year,
                filter.categoryId,
                filter.language?.nameEn,
                filter.cost?.value,
                filter.playlistId,
                filter.isNew,
                filter.name,
                filter.status,
                filter.sort,
                filter.order
            )?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe({ res ->

                    if(filter.page == 1){
                        view.setLoading(false)
                    }

                    if (res.status) {

                        // The empty state needs both conditions: page 1 with 0 results shows it,
                        // but page 3 with 0 results calls showMovies with the empty data.
                        if (filter.page == 1 && res.data.result.size <= 0) {
                            // empty state
                               if(filter.page == 1)
                                view.showEmptyState(true)

                        } else {
                            view.showMovies(res.data)
                        }

                    } else {
                        // A failed status shows the server message on page 1, but on later pages
                        // only signals that the page could not be added.
                        if(filter.page == 1){
                            view.showError(res.message)
                        }else{
                            view.onMoviesWithPaginationFailed()
                        }

                    }
                }, {
                    // On a thrown error, the pagination-failed callback runs for every page, page
                    // 1 included, before the generic handling and retry.
                    view.onMoviesWithPaginationFailed()
                    handleRequestError(it, view, { fn(filter) })
                })
        }

    }

    /**
     * Same flow as loadMovieDetails, but through the plays service, and the result goes to the
     * same showMovie callback.
     */
    fun loadPlayDetails(id: Int) {
        val fn = ::loadPlayDetails

        prepareView(activity, view)
        var lang = LangEnum.AR.value

        view.setLoading(true)

        app.server.plays.PlaysService().initialize {
            it.getPlayDetails(
                lang,
                AccountRepository(activity).getAccountInfo().profile.token,
                id
            )
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe({ res ->
                    view.setLoading(false)
                    if (res.status) {
                        view.showMovie(res.data)
                    } else {

                        view.showEmptyState(true)
                    }

                }, {
                    // The throwable is serialized with Gson and logged before it is handled.
                    val json = Gson().toJson(it)
                    Logger.print("ERROR : ", json)
                    handleRequestError(it, view, { fn(id) })
                })
        }

    }

    /**
     * Same rules as loadMovies, but the page comes from getPlays: loader, empty state and error
     * message on page 1, pagination failure afterwards.
     */
    fun loadPlays(filter: MovieFilter) {

        val fn = ::loadPlays
        val lang =
            if (Locale.getDefault().language == "en") LangEnum.EN.value else LangEnum.AR.value


        if (filter.page == 1) {
            view.setLoading(true)
        }

        app.server.plays.PlaysService().initialize {
            it.getPlays(
                lang,
                AccountRepository(activity).getAccountInfo().profile.token,
                filter.page,
                filter.count,
                filter.audienceRating?.value,
                filter.year,
                filter.categoryId,
                filter.language?.nameEn,
                filter.cost?.value,
                filter.playlistId,
                filter.isNew,
                filter.name,
                filter.status,
                filter.sort,
                filter.order
            )?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe({ res ->

                    if(filter.page == 1){
                        view.setLoading(false)
                    }

                    if (res.status) {

                        if (filter.page == 1 && res.data.result.size <= 0) {
                            // empty state
                            if(filter.page == 1)
                            view.showEmptyState(true)

                        } else {
                            view.showMovies(res.data)
                        }

                    } else {
                        if(filter.page == 1){
                            view.showError(res.message)
                        }else{
                            view.onMoviesWithPaginationFailed()
                        }

                    }
                }, {
                    view.onMoviesWithPaginationFailed()
                    handleRequestError(it, view, { fn(filter) })
                })
        }

    }

    /**
     * Renting shows no loading state. Success passes the returned data to showRentedMedia, and a
     * failed status passes the server message to showMessage3.
     */
    fun rentMovie(movieId: Int) {
        // The retry lambda rents the same movie id again.
        val fn = ::rentMovie

        val lang =
            if (Locale.getDefault().language == "en") LangEnum.EN.value else LangEnum.AR.value


        MoviesService().initialize {
            it.rentMovie(
                lang,
                AccountRepository(activity).getAccountInfo().profile.token,
                movieId
            )?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe({
                    if (it.status) view.showRentedMedia(it.data)
                    else view.showMessage3(it.message)

                }, {
                    handleRequestError(it, view, { fn(movieId) })
                })
        }
    }

    /**
     * Reports watching through the movies service and ignores a successful response.
     */
    fun watchMovie(model: WatchMediaModel){
        val fn = ::watchMovie

        val lang =
            if (Locale.getDefault().language == "en") LangEnum.EN.value else LangEnum.AR.value


        MoviesService().initialize {
            it.watchMovie(
                lang,
                AccountRepository(activity).getAccountInfo().profile.token,
                model
            )?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe({

                }, {
                    // The named argument skips the view, so the handler gets that parameter's
                    // default and only the retry lambda.
                    handleRequestError(it, retry = { fn(model) })
                })
        }
    }

    /**
     * Same as watchMovie, but the model goes through the plays service.
     */
    fun watchPlay(model: WatchMediaModel){
        val fn = ::watchPlay

        val lang =
            if (Locale.getDefault().language == "en") LangEnum.EN.value else LangEnum.AR.value


        app.server.plays.PlaysService().initialize {
            it.watchMovie(
                lang,
                AccountRepository(activity).getAccountInfo().profile.token,
                model
            )?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe({

                }, {
                    handleRequestError(it, retry = { fn(model) })
                })
        }
    }

}

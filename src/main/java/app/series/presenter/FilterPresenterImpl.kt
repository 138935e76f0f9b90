/*
 * Builds the choices for a filter screen and pushes each list to an attached FilterView.
 * Categories and languages come from a remote service, while sort options and years are built
 * locally. attachView must run before any load method, because every load method reads the
 * lateinit view. Remote calls pick a language code from the device locale, read the account token,
 * and do the work on the IO scheduler before delivering results on the main thread. Languages are
 * cached in FiltersRepository, so a non-empty cached list skips the network.
 */
package app.series.presenter

import android.app.Activity
import app.data.repository.AccountRepository
import app.server.general.GeneralService
import com.bravovex.tv.launcher.di.scope.PerActivity
import com.bravovex.tv.launcher.entities.filter.CategoryFilter
import com.bravovex.tv.launcher.entities.pojo.LanguageEntity
import com.bravovex.tv.launcher.enums.LangEnum
import com.bravovex.tv.launcher.enums.SortMovieEnum
import com.bravovex.tv.launcher.repositories.FiltersRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject

class FilterPresenterImpl @Inject constructor(
    @PerActivity  val  activity: Activity
) : FilterPresenter {
    /**
     * Set by attachView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var view : FilterView
    /**
     * Built once from the injected activity and holds the language cache that loadLanguages reads
     * and writes.
     */
    var repository = FiltersRepository(this.activity)

    fun attachView(view: FilterView) {
        this.view = view
    }

    fun loadCategories(categoryFilter: CategoryFilter) {
        prepareView(activity, view)
        val locale = Locale.getDefault()
        // Only "en" maps to EN; any other language, such as "fr", maps to AR.
        val lang = if (locale.language == "en") LangEnum.EN.value else LangEnum.AR.value

        GeneralService().initialize { generalInterface ->
            val token = AccountRepository(activity).getAccountInfo().profile.token
            // The category type is sent as its value, or null when unset; the other filter fields
            // are sent unchanged.
            generalInterface.getCategories(
                lang,
                token,
                categoryFilter.page,
                categoryFilter.count,
                categoryFilter.categoryType?.value,
                categoryFilter.name,
                categoryFilter.status,
                categoryFilter.sort,
                categoryFilter.order
            )
                /**
                 * Run on IO thread
                 */
                ?.subscribeOn(Schedulers.io())
                /**
                 * Run on UI thread
                 */
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(
                    {
                        view.showCategories(it.data)
                    }, {
                        // The empty state is shown first; the lambda given to the error handler
                        // reruns the same request with the same filter.
                        view.showEmpty()
                        handleRequestError(
                            it,
                            view
                        ) { loadCategories(categoryFilter) }
                    })
        }
    }




    fun loadLanguages() {
        val stitches = repository.getLanguages()
        // A null or empty cache falls through to the network request.
        if (!stitches.isNullOrEmpty()) {
            view.showLanguages(stitches.toList())
            return
        }

        prepareView(activity, view)
        val locale = Locale.getDefault()
        val lang = if (locale.language == "en") LangEnum.EN.value else LangEnum.AR.value

        GeneralService().initialize { generalInterface ->
            val token = AccountRepository(activity).getAccountInfo().profile.token
            generalInterface.getLanguages(lang, token)
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(
                    {
                        // A response whose status is false is shown as empty rather than as an
                        // error.
                        if (it.status) {
                            (it.data as MutableList).add(0,LanguageEntity("All", "الكل"))
                            // The saved list already has "All" at index 0, so a later cached read
                            // shows it without inserting it again.
                            repository.saveLanguages(it.data)
                            view.showLanguages(it.data)
                        } else {
                            view.showEmpty()
                        }

                    },
                    {
                        // The retry lambda calls loadLanguages again, which checks the cache
                        // before any network call.
                        handleRequestError(it, view) { loadLanguages() }
                        view.showEmpty()
                    }
                )
        }
    }

    fun loadSortOptions() {
        // The options are shown in the order they are added: a fixed set of seven with no network
        // call.
        val sortOptions = ArrayList<SortMovieEnum>()
        sortOptions.add(SortMovieEnum.All)
        sortOptions.add(SortMovieEnum.Hot)
        sortOptions.add(SortMovieEnum.ReleaseYear)
        sortOptions.add(SortMovieEnum.Rating)
        sortOptions.add(SortMovieEnum.WatchCount)
        sortOptions.add(SortMovieEnum.Name)
        sortOptions.add(SortMovieEnum.Random)


        view.showSortOptions(sortOptions)
    }

    fun loadYears() {
        val statuses = ArrayList<String>()
        val curYear = Calendar.getInstance()[Calendar.YEAR]


        // This runs from the current year down to 1900, newest first. For a current year Y it
        // yields Y − 1899 entries.
        val yearsRange = (1900..curYear).reversed()
        for (year in yearsRange) {
            statuses.add("$year")
        }
        // The year strings are delivered through showStatuses.
        view.showStatuses(statuses)
    }







}

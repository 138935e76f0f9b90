/*
 * Fetches matches for a group and country filter and shows them on a MatchView. It also builds a
 * country list once for the view's filter choices. attachView must run before loadMatches, because
 * view is lateinit. The request always asks for AR language, runs on the IO scheduler and delivers
 * on the main thread. The list comes from the first non-empty result and is kept across later
 * calls.
 */
package app.series.presenter

import android.app.Activity
import app.data.repository.AccountRepository
import app.server.worldcup.WorldCupService
import com.bravovex.tv.launcher.di.scope.PerActivity
import com.bravovex.tv.launcher.entities.filter.WorldCupFilter
import com.bravovex.tv.launcher.enums.LangEnum
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class WorldCupPresenter
internal constructor(@param:PerActivity private val activity: Activity) : MatchContract {

    lateinit var view: MatchView
    // Filled only while empty, so filtered reloads never rebuild it. It reflects whichever
    // non-empty response came first.
    var countries: MutableList<String> = ArrayList()

    fun attachView(view: MatchView) {
        this.view = view
    }

    fun loadMatches(filter: WorldCupFilter) {
        // prepareView only shows a message; the request below still runs and reads the stored token.
        prepareView(activity, view)

        val language = LangEnum.AR.value
        view.setLoading(true)

        // A failure here only clears loading. No error message, retry or handleRequestError
        // follows.
        WorldCupService().initialize { baseInterface ->

            baseInterface.getMatches(
                language,
                AccountRepository(activity).accountInfo.profile.token,
                filter.group,
                filter.country
            )
                .subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe({ response ->
                    view.setLoading(false)
                    // An empty result list shows the empty state and leaves countries untouched.
                    if (response.data.result.isNotEmpty()) {
                        view.showMatches(response.data.result)
                        // Results (Brazil, Spain) and (Spain, Japan) give "ALL", Brazil, Spain,
                        // Japan before sorting. Both team fields are added, with duplicates
                        // skipped.
                        if (countries.isEmpty()) {
                            countries.add("ALL")
                            for (c in response.data.result) {
                                if (!countries.contains(c.countryEn1))
                                    countries.add(c.countryEn1)
                                if (!countries.contains(c.countryEn2)) {
                                    countries.add(c.countryEn2)
                                }
                            }
                            // "ALL" is sorted with the names by plain String order, not pinned
                            // first. For example, "Algeria" sorts after "ALL", but a name that
                            // compares lower would precede it.
                            countries.sort()
                            view.showNames(countries)
                        }
                    } else view.showEmptyState(true)
                }, { view.setLoading(false) })
        }
    }


}

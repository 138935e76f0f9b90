/*
 * Loads paged lists of Quran reciters and surahs for the attached view. It picks English or Arabic
 * from the device locale and reads the account token for each request. The request runs on the IO
 * scheduler, and results arrive on the main thread. attachView must run before either load method,
 * because both touch the lateinit view at once. Page 1 gets full-screen handling (loading, empty
 * state, error), while later pages only add results or end paging.
 */
package app.series.presenter

import android.app.Activity
import app.data.repository.AccountRepository
import app.server.music.MusicService
import com.bravovex.tv.launcher.di.scope.PerActivity
import com.bravovex.tv.launcher.entities.filter.RecitatorFilter
import com.bravovex.tv.launcher.entities.filter.SurahFilter
import com.bravovex.tv.launcher.enums.LangEnum
import com.bravovex.tv.launcher.server.music.MusicInterface
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import javax.inject.Inject

class QuranListPresenter @Inject constructor(@PerActivity val activity: Activity) :
    SurahErrorHandler {
    /**
     * Set only by attachView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var view: QuranView
    override fun handleRequestError(error: Throwable?, errorView: BaseView?, retry: (() -> Unit)?) {
        super.handleRequestError(error, errorView, retry)
    }

    fun attachView(view: QuranView) {
        this.view = view
    }

    override fun prepareView(activity: Activity, errorView: BaseView) {
        super.prepareView(activity, errorView)
    }

    fun loadRecitators(filter: RecitatorFilter) {
        prepareView(activity, view)
        // Any language other than "en", such as "fr", falls back to Arabic.
        val lang = (if (Locale.getDefault().language == "en") LangEnum.EN else LangEnum.AR).value
        // Only the first page turns the loading indicator on, and only the first page's response
        // turns it off.
        if (filter.page == 1) view.setLoading(true)
        MusicService().initialize { service: MusicInterface ->
            val token = AccountRepository(activity).getAccountInfo().profile.token
            // The token is read inside the callback, so each request uses the account info current
            // at that moment.
            service.getQuranRecitators(
                lang,
                token,
                filter.page,
                filter.count,
                filter.religion?.value,
                filter.name,
                filter.status,
                filter.sort,
                filter.order
            )?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe({ response ->
                    if (filter.page == 1) view.setLoading(false)
                    // An empty first page shows the empty state, but an empty later page is still
                    // passed to showRecitators.
                    if (response.status) {
                        if (filter.page == 1 && response.data.result.size <= 0) {
                            if (filter.page == 1) view.showEmptyState(true)
                        } else view.showRecitators(response.data)
                    } else {
                        // A failed status on a later page calls showEmptySurahs rather than
                        // showing an error.
                        if (filter.page == 1) view.showError(response.message) else view.showEmptySurahs()
                    }
                }, {
                    view.showEmptySurahs()
                    // The error view is passed only for page 1. The retry lambda captures the same
                    // filter, so a retry requests the same page again.
                    handleRequestError(
                        it,
                        if (filter.page == 1) view else null
                    ) { loadRecitators(filter) }
                })
        }
    }


    /**
     * Follows the same flow as loadRecitators, but also sends recitatorId to narrow surahs to one
     * reciter.
     */
    fun loadSurahs(filter: SurahFilter) {
        prepareView(activity, view)
        val lang = (if (Locale.getDefault().language == "en") LangEnum.EN else LangEnum.AR).value
        if (filter.page == 1) view.setLoading(true)

        MusicService().initialize { service: MusicInterface ->
            val token = AccountRepository(activity).getAccountInfo().profile.token
            service.getQuranSurahs(
                lang,
                token,
                filter.page,
                filter.count,
                filter.recitatorId,
                filter.religion?.value,
                filter.name,
                filter.status,
                filter.sort,
                filter.order
            )?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe({ response ->
                    if (filter.page == 1) view.setLoading(false)
                    if (response.status) {
                        if (filter.page == 1 && response.data.result.size <= 0) {
                            if (filter.page == 1)
                                view.showEmptyState(true)
                        } else view.showSurahs(response.data)

                    } else {
                        // On later pages, a failed status calls showProgress instead of showing an
                        // error.
                        if (filter.page == 1) view.showError(response.message) else view.showProgress()
                    }
                }, {
                    view.showProgress()
                    handleRequestError(
                        it,
                        if (filter.page == 1) view else null
                    ) { loadSurahs(filter) }
                })
        }
    }


}

/*
 * Loads live channels and EPG guide data from LiveService for a ChannelView, sending an English or
 * Arabic language code taken from the device locale and the account profile token with each
 * request. loadChannels chooses between two paths: show the locally cached list while quietly
 * refreshing the cache, or run a full foreground fetch with a loading indicator. Requests run on
 * the io scheduler and deliver results on the Android main thread, where the view is updated.
 * Channel lists are ordered alphabetically by ChannelSorter or by fixedNumber, depending on the
 * stored sort preference. Failed requests go to handleRequestError with a retry that repeats the
 * same call.
 */
package app.series.presenter

import android.app.Activity
import app.binding2.Logger
import channel.sort.ChannelSorter
import app.channel.sorting.ChannelListUtils
import app.data.repository.AccountRepository
import app.data.repository.ChannelPreferences
import app.data.repository.ChannelRepository
import app.server.live.LiveService
import com.bravovex.tv.launcher.App
import com.bravovex.tv.launcher.di.scope.PerActivity
import com.bravovex.tv.launcher.entities.filter.ChannelFilter
import com.bravovex.tv.launcher.entities.filter.EPGFilter
import com.bravovex.tv.launcher.entities.pojo.ChannelEntity
import com.bravovex.tv.launcher.enums.ChannelSort
import com.bravovex.tv.launcher.enums.LangEnum
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import javax.inject.Inject

class ChannelPresenter @Inject constructor(@PerActivity
                                           val activity: Activity) : ChannelErrorHandler {

    /**
     * Set by bindView; the foreground paths read it immediately, so calling them before bindView
     * throws UninitializedPropertyAccessException.
     */
    lateinit var view: ChannelView

    fun bindView(view: ChannelView) {
        this.view = view
    }

    // Shows the cached channels and refreshes the cache in the background, or loads them when nothing is cached.
    fun loadChannels(channelFilter: ChannelFilter) {

        // The cache counts as present only when getChannels returns a non-null list with at least
        // one entry; an empty cached list falls through to a foreground fetch.
        if (ChannelRepository(activity)?.getChannels() != null && ChannelRepository(activity)?.getChannels()!!.size > 0)
        {
            showSortedChannels()

            // Runs after the cached list is shown; its result is only saved to ChannelRepository
            // and does not update the view here.
            fetchChannelsInBackground(channelFilter)
        }
        else
         fetchChannels(channelFilter)

    }

    /**
     * Foreground fetch: prepares the view, shows loading and requests the page described by the
     * filter. It hands the sorted result to showFavoriteChannels, or shows the empty state when
     * the page has no results.
     */
    fun fetchChannels(channelFilter: ChannelFilter) {

        prepareView(activity, view)

        view.setLoading(true)

        val currentLocale: Locale = Locale.getDefault()
        var langEnum : LangEnum? = null

        // Only a language of exactly "en" maps to EN; every other locale, for example "fr", falls
        // back to AR.
        if (currentLocale.language == "en")
            langEnum = LangEnum.EN
        else
            langEnum = LangEnum.AR

        LiveService().initialize {
          // The profile token is read with !!, so a missing profile throws NullPointerException
          // before the request is built. subscribeOn(io) runs the call off the UI thread, and
          // observeOn(mainThread) delivers both callbacks where the view may be touched.
          it.getChannels(langEnum.value,
                           AccountRepository(activity).accountInfo.profile!!.token,
                           channelFilter.page,
                           channelFilter.count,
                           channelFilter.channelType?.value,
                           channelFilter.channelCost?.value,
                           channelFilter.channelSource?.value,
                           channelFilter?.categoryId,
                           channelFilter?.fixedNumber,
                           channelFilter?.playlistId,
                           channelFilter?.packageId,
                           channelFilter.name,
                           channelFilter.status,
                           channelFilter.sort,
                           channelFilter.order)?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())
                    ?.subscribe({

                        view.setLoading(false)

                        if (it.data!!.result.size > 0) {

                            // With the alphabetical preference, the result list goes to
                            // ChannelSorter.sortChannels and that same list is shown. Any other
                            // value sorts a copy by fixedNumber with nulls first, so fixed numbers
                            // [5, null, 2] display as [null, 2, 5].
                            if(ChannelPreferences(App.app).getChannelSortValue() == ChannelSort.ALPHABETICAL.value)
                            {
                                ChannelSorter.sortChannels(it.data!!.result, ChannelSort.ALPHABETICAL)
                                view.showFavoriteChannels(it.data!!.result)
                            }
                            else
                            view.showFavoriteChannels(it.data!!.result.sortedWith(compareBy(nullsFirst(), ChannelEntity::fixedNumber)).toMutableList())
                        } else
                            view.showEmptyState(true)


                    }, {

                        // The retry lambda repeats fetchChannels with the same filter, which again
                        // prepares the view and shows loading.
                        handleRequestError(it, view) {
                        fetchChannels(channelFilter)
                    }})
        }
    }


     /**
      * Silent refresh: there is no prepareView call and no loading indicator, and a successful
      * non-empty page overwrites the cached channels.
      */
     fun fetchChannelsInBackground(channelFilter: ChannelFilter) {
        Logger.d("ChannelPresenter" ,"getting channels in background")

        val currentLocale: Locale = Locale.getDefault()
        var langEnum : LangEnum? = null

        if (currentLocale.language == "en")
            langEnum = LangEnum.EN
        else
            langEnum = LangEnum.AR

        LiveService().initialize {
          it.getChannels(langEnum.value,
                           AccountRepository(activity).accountInfo.profile!!.token,
                           channelFilter.page,
                           channelFilter.count,
                           channelFilter.channelType?.value,
                           channelFilter.channelCost?.value,
                           channelFilter.channelSource?.value,
                           channelFilter?.categoryId,
                           channelFilter?.fixedNumber,
                           channelFilter?.playlistId,
                           channelFilter?.packageId,
                           channelFilter.name,
                           channelFilter.status,
                           channelFilter.sort,
                           channelFilter.order)?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())
                    ?.subscribe({


                        // An empty page leaves the existing cache untouched.
                        if (it.data!!.result.size > 0) {
                            println("update channnels list ")
                            ChannelRepository(activity).saveChannels(it.data!!.result)

                        }


                    }, { handleRequestError(it, view) {
                        // Errors still go to handleRequestError with the view, and the retry
                        // repeats the background fetch with the same filter.
                        fetchChannelsInBackground(channelFilter)
                    } })
        }
    }


    /**
     * Follows the same request pattern as fetchChannels, but against the EPG guide. The result and
     * the response's serverTimeUTC go to showEpg together, or the empty state is shown when there
     * are no results.
     */
    fun fetchEpg(epgFilter: EPGFilter) {

        prepareView(activity, view)

        view.setLoading(true)

        val currentLocale: Locale = Locale.getDefault()
        var langEnum : LangEnum? = null

        if (currentLocale.language == "en")
            langEnum = LangEnum.EN
        else
            langEnum = LangEnum.AR

        LiveService().initialize {
          it.getEpgGuide(langEnum.value, AccountRepository(activity).accountInfo.profile!!.token, epgFilter.page, epgFilter.count,
                epgFilter.day, epgFilter.fixedNumber, epgFilter.time, epgFilter.channelId, epgFilter.name, epgFilter.status, epgFilter.sort, epgFilter.order)?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())?.subscribe({

                view.setLoading(false)

                if (it.data!!.result.size > 0)
                    view.showEpg(it.data!!.result, it.serverTimeUTC)
                else
                    view.showEmptyState(true)

            }, { handleRequestError(it, view) { fetchEpg(epgFilter) } })
        }
    }


    /**
     * Displays the list returned by ChannelListUtils.removeHiddenChannels without any network
     * call; !! makes a null return throw, and an empty list shows the empty state. Ordering
     * follows the same preference rule as fetchChannels, but the result goes to showChannelList
     * instead of showFavoriteChannels.
     */
    fun showSortedChannels()  {
        var shuffled = ChannelListUtils.removeHiddenChannels(activity)

        if(shuffled!!.size == 0)
            view.showEmptyState(true)

        else if(ChannelPreferences(App.app).getChannelSortValue() == ChannelSort.ALPHABETICAL.value)
        {
            ChannelSorter.sortChannels(shuffled, ChannelSort.ALPHABETICAL)
            view.showChannelList(shuffled)
        }
        else
            view.showChannelList(shuffled.sortedWith(compareBy(nullsFirst(), ChannelEntity::fixedNumber)).toMutableList())

    }


}

/*
 * Fetches a channel's ad schedules and marquee ads with the current language and account token,
 * and passes them to an attached AdsView. attachView must run before any other call, because it
 * sets the lateinit view and repository. checkChannelAds asks the live service whether the channel
 * has ads and marquees, sets the ads view's visibility from the marquee flag, and goes on to
 * loadChannelAds only when ads exist. loadChannelAds serves stored rows while the repository
 * reports a valid cache; otherwise it fetches schedules, shows them, stamps the cache date and
 * replaces the stored rows. Requests run on the io scheduler and their results arrive on the main
 * thread.
 */
package app.series.presenter

import android.app.Activity
import app.data.repository.AccountRepository
import app.data.repository.AdvertisementRepository
import app.mapper.AdvertisementMapper
import app.server.live.LiveService
import com.bravovex.tv.launcher.App
import com.bravovex.tv.launcher.entities.filter.ChannelFilter
import com.bravovex.tv.launcher.entities.pojo.AdvertisementJobEntity
import com.bravovex.tv.launcher.enums.LangEnum
import com.bravovex.tv.launcher.orm.AppDatabase
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Locale

class ChannelAdsPresenter(val context: Activity) : AdsPresenterContract {

    /**
     * Set by attachView; any load method called earlier throws on first access.
     */
    lateinit var view: AdsView
    lateinit var advertisementRepository: AdvertisementRepository

    fun attachView(view: AdsView) {
        this.view = view;
        advertisementRepository = app.data.repository.AdvertisementRepository(App.app)
    }

    fun checkChannelAds(channelFilter: ChannelFilter) {
        prepareView(context, view)
        // Only the "en" language code selects EN; any other locale, for example "fr", selects AR.
        val lang =
            if (Locale.getDefault().language == "en") LangEnum.EN.value else LangEnum.AR.value

        LiveService().initialize { liveInterface ->
            liveInterface.checkIfChannelHasAdsAndMarquees(lang, AccountRepository(context).accountInfo.profile.token, channelFilter.channelId!!)
                .subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())?.subscribe({ response ->
                    view.setAdsVisible(response.data.hasMarquee)
                    // hasAds and hasMarquee are separate flags: a channel with marquees but no ads
                    // shows the ads view and never loads schedules.
                    if(response.data.hasAds)
                        loadChannelAds(channelFilter)
                }, {})
        }
    }


    fun loadChannelAds(channelFilter: ChannelFilter) {
        // Serve the stored schedules while the channel's cache is still valid
        if (advertisementRepository.isChannelCacheValid(channelFilter.channelId!!)) {
            val channelAdsDbList =
                AppDatabase.getDatabase(App.app).channelAdsDao.getAdsByChannelId(channelFilter.channelId!!)
            val advertisementJobEntities = mutableListOf<AdvertisementJobEntity>()

            // A null result falls through to the network fetch even with a valid cache, while an
            // empty non-null list shows an empty ad list and returns.
            if (channelAdsDbList != null) {
                for (channelAds in channelAdsDbList) {
                    advertisementJobEntities.add(AdvertisementMapper.fromChannelAds(channelAds))
                }

                view.showAdvertisements(advertisementJobEntities)
                return
            }
        }

        prepareView(context, view)
        val lang =
            if (Locale.getDefault().language == "en") LangEnum.EN.value else LangEnum.AR.value

        LiveService().initialize { liveInterface ->
            liveInterface.getChannelDetails(lang, AccountRepository(context).accountInfo.profile.token, channelFilter.channelId!!)
                .subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())?.subscribe({ response ->
                    if (response.data.channelAdsSchedules.size > 0) {
                        view.showAdvertisements(response.data.channelAdsSchedules)
                        // These database writes run inside the subscribe callback, so they happen
                        // on the main thread.
                        advertisementRepository.updateChannelCacheDate(channelFilter.channelId!!)
                        // This channel's stored schedules are cleared before the new ones are
                        // inserted, so fresh rows aren't added on top of old ones.
                        AppDatabase.getDatabase(App.app).channelAdsDao.getAdsByChannelId(channelFilter.channelId!!)
                            ?.forEach { AppDatabase.getDatabase(App.app).channelAdsDao.delete(it) }
                        // For each schedule, its ad item row is written first, then the schedule
                        // row that maps from the same entity.
                        for (advertisementJobEntity  in response.data.channelAdsSchedules) {
                            AppDatabase.getDatabase(App.app).channelAdItemDao.insert(
                                AdvertisementMapper.fromAdsItem(advertisementJobEntity.adsItem)
                            )
                            
                            AppDatabase.getDatabase(App.app).channelAdsDao.insert(
                                AdvertisementMapper.toChannelAds(advertisementJobEntity)
                            )
                        }
                    }
                }, {})
        }
    }

    fun loadChannelMarquees(channelFilter: ChannelFilter) {
        prepareView(context, view)
        val lang =
            if (Locale.getDefault().language == "en") LangEnum.EN.value else LangEnum.AR.value

        LiveService().initialize { liveInterface ->
            liveInterface.getChannelMarqueeAdds(lang, AccountRepository(context).accountInfo.profile.token, channelFilter.type)
                .subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())?.subscribe({ response ->
                    if (response.data.isNotEmpty()) {
                        view.showMarqueeAds(response.data)
                    }
                }, {})
        }
    }
}

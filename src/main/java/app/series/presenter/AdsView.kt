/*
 * View contract for advertisements: it receives advertisement jobs, marquee advertisements and a
 * flag that shows or hides the ads.
 */
package app.series.presenter

import com.bravovex.tv.launcher.entities.pojo.AdvertisementJobEntity
import com.bravovex.tv.launcher.entities.pojo.MarqueeAdvertisementEntity

interface AdsView : BaseView {
    fun showAdvertisements(advertisements: MutableList<AdvertisementJobEntity>)
    fun showMarqueeAds(advertisements: List<MarqueeAdvertisementEntity>)
    fun setAdsVisible(isVisible: Boolean)
}

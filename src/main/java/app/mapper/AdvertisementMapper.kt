/*
 * Converts advertisement jobs between the ChannelAds and ChannelAdItem database types and the
 * AdvertisementJobEntity and AdsItem types, field by field, carrying the position enum as its name
 * string.
 */
package app.mapper

import app.channel.db.ChannelAdItem
import app.channel.db.ChannelAds
import com.bravovex.tv.launcher.entities.pojo.AdsItem
import com.bravovex.tv.launcher.entities.pojo.AdvertisementJobEntity
import com.bravovex.tv.launcher.enums.AdvertisementPosition

class AdvertisementMapper {
    companion object {

        /**
         * Throws NullPointerException when channelAddId or adItem is null, and
         * IllegalArgumentException from valueOf when adsPosition names no AdvertisementPosition
         * constant; adsItemId comes from the mapped item, so it equals adsItem.id.
         */
        fun fromChannelAds(channelAdsDb: ChannelAds): AdvertisementJobEntity{
            return AdvertisementJobEntity(
                id = channelAdsDb.channelAddId!!,
                durationInMinutes = channelAdsDb.durationInMinutes,
                channelId = channelAdsDb.channelId,
                adsItemId = fromChannelAdItem(channelAdsDb.adItem!!).id,
                adsItem = fromChannelAdItem( channelAdsDb.adItem!!),
                adsPosition = AdvertisementPosition.valueOf(channelAdsDb.adsPosition),
                startDateTime = channelAdsDb.startDateTime
            )
        }

        fun fromChannelAdItem(channelAdItem: ChannelAdItem): AdsItem{
            return AdsItem(
                id = channelAdItem.adsItemId,
                imageUrl = channelAdItem.imageUrl
            )
        }

        fun fromAdsItem(adsItem: AdsItem): ChannelAdItem{
            return ChannelAdItem(
                adsItemId = adsItem.id,
                imageUrl = adsItem.imageUrl
            )
        }

        /**
         * Writes adsPosition with name, the exact string fromChannelAds later parses back with
         * valueOf; the nested item goes through fromAdsItem.
         */
        fun toChannelAds(advertisementJobEntity: AdvertisementJobEntity): ChannelAds {
            return ChannelAds(
                channelAddId = advertisementJobEntity.id,
                durationInMinutes = advertisementJobEntity.durationInMinutes,
                channelId = advertisementJobEntity.channelId,
                startDateTime = advertisementJobEntity.startDateTime,
                adsItem = fromAdsItem(advertisementJobEntity.adsItem),
                adsPosition = advertisementJobEntity.adsPosition.name
            )
        }
    }
}

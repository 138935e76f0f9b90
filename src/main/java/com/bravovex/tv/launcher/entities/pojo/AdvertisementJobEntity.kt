/*
 * Describes one scheduled ad: which item shows on which channel, in what position, from when and
 * for how long.
 */
package com.bravovex.tv.launcher.entities.pojo

import com.bravovex.tv.launcher.enums.AdvertisementPosition
import java.io.Serializable

class AdvertisementJobEntity(

    var id: Int,
    var durationInMinutes: Int,
    var channelId: Int,
    var adsItemId: Int,
    var adsItem: AdsItem,
    var adsPosition: AdvertisementPosition,
    var startDateTime:String

) : Serializable {
    /**
     * Calls the nested ad item's own toString, so the text shows its id and URL too.
     */
    override fun toString(): String {
        return "AdvertisementJobEntity(id=$id, durationInMinutes=$durationInMinutes, channelId=$channelId, adsItemId=$adsItemId, adsPosition=$adsPosition, adsItem=${adsItem.toString()}, startDateTime='$startDateTime')"
    }


}

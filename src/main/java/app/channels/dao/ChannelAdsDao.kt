/*
 * Room DAO for ChannelAds that lists the ads whose channelId matches exactly and can empty the
 * whole ChannelAdsDb table.
 */
package app.channels.dao

import androidx.room.Dao
import androidx.room.Query
import app.channel.db.ChannelAds

@Dao
interface ChannelAdsDao : BaseDao<ChannelAds> {

    @Query("SELECT * FROM ChannelAdsDb WHERE channelId = :channelId ")
    fun getAdsByChannelId(channelId: Int): List<ChannelAds>?

    @Query("DELETE FROM ChannelAdsDb")
    fun deleteAll()
}

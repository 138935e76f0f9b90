/*
 * Room entity for one scheduled ad on a channel, holding its start time string, duration in
 * minutes, position string and ad item. The @Embedded ChannelAdItem is not stored in its own
 * table: its uid, imageUrl and adsItemId become extra columns of the same ChannelAdsDb row.
 */
package app.channel.db

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Entity(tableName = "ChannelAdsDb")
class ChannelAds() {
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "parent_uid")
    var parentUid: Int? = null

    @ColumnInfo(name = "channelAddId")
    var channelAddId: Int? = null

    @ColumnInfo(name = "durationInMinutes")
    var durationInMinutes: Int = 0

    @ColumnInfo(name = "channelId")
    var channelId: Int = 0

    @ColumnInfo(name = "startDateTime")
    var startDateTime: String = ""

    @Embedded
    var adItem: ChannelAdItem? = null

    @ColumnInfo(name = "adsPosition")
    var adsPosition: String = ""

    /**
     * parentUid stays null here, so each object built this way gets a fresh key when inserted.
     */
    @Ignore
    constructor(
        channelAddId: Int?,
        durationInMinutes: Int,
        channelId: Int,
        startDateTime: String,
        adsItem: ChannelAdItem,
        adsPosition: String
    ) : this() {
        this.channelAddId = channelAddId
        this.durationInMinutes = durationInMinutes
        this.channelId = channelId
        this.startDateTime = startDateTime
        this.adItem = adsItem
        this.adsPosition = adsPosition
    }

    /**
     * Prints channelAddId under the label id and leaves out parentUid and the embedded ad item.
     */
    override fun toString(): String {
        return ("ChannelAdsDb(id=" + channelAddId + ", durationInMinutes="
                + durationInMinutes + ", channelId=" + channelId + ", startDateTime='"
                + startDateTime + ", adsPosition='" + adsPosition + "')")
    }
}

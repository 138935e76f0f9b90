/*
 * Room entity for one channel in ChannelDb, with a string id, stream URL, icon URL, name and a
 * Long uid key. Identity rests on channelId alone: equals and hashCode ignore uid and the other
 * fields. Two rows with the same id but different URLs are therefore equal, for example in a set.
 */
package app.channel.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

import com.bravovex.tv.launcher.entities.pojo.ChannelEntity

@Entity(tableName = "ChannelDb")
class ChannelRow() {

    @ColumnInfo(name = "id")
    var channelId: String = ""

    @ColumnInfo(name = "url")
    var streamUrl: String = ""

    @ColumnInfo(name = "icon")
    var iconUrl: String = ""

    @ColumnInfo(name = "name")
    var channelName: String = ""

    @PrimaryKey
    @ColumnInfo(name = "uid")
    var uid: Long? = null

    @Ignore
    constructor(id: String, url: String, icon: String, name: String) : this() {
        uid = null
        channelId = id
        streamUrl = url
        iconUrl = icon
        channelName = name
    }

    override fun equals(other: Any?): Boolean {
        try {
            if (other is ChannelRow) return other.channelId == channelId
            // Matches when channelId parsed as an Int equals the entity's id, so "12" matches 12;
            // a non-numeric channelId throws and yields false.
            if (other is ChannelEntity) return other.id == channelId.toInt()
        } catch (ignore: Exception) {
        }
        return false
    }

    override fun hashCode(): Int {
        return channelId.hashCode()
    }


}

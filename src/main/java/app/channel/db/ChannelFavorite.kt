/*
 * Room entity for a channel saved in a favorite group, with the same channel columns as ChannelRow
 * plus groupId. The foreign key ties groupId to FavoriteGroup.guid: deleting a group removes its
 * channels, and changing a guid updates them. The groupId index supports that link. equals
 * compares channel fields and uid against another favorite, uid against a ChannelRow and the
 * numeric id against a ChannelEntity.
 */
package app.channel.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Ignore
import androidx.room.Index
import androidx.room.PrimaryKey

import com.bravovex.tv.launcher.entities.pojo.ChannelEntity

@Entity(
    tableName = "ChannelInFavDb",
    foreignKeys = [ForeignKey(
        entity = FavoriteGroup::class,
        parentColumns = ["guid"],
        childColumns = ["groupId"],
        onDelete = ForeignKey.CASCADE,
        onUpdate = ForeignKey.CASCADE
    )],
    indices = [Index(value = ["groupId"], name = "groupId_Foreign_Index")]
)
class ChannelFavorite() {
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

    /**
     * A null groupId is allowed, since SQL skips the foreign key check when the child column is
     * null.
     */
    @ColumnInfo(name = "groupId")
    var groupId: Long? = null

    @Ignore
    constructor(id: String, url: String, icon: String, name: String, groupId: Long?) : this() {
        this.uid = null
        this.channelId = id
        this.streamUrl = url
        this.iconUrl = icon
        this.channelName = name
        this.groupId = groupId
    }

    /**
     * groupId is not compared, so the same channel with the same uid counts as equal across
     * groups.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other is ChannelFavorite) {
            return other.uid == uid && other.channelId == channelId && other.streamUrl == streamUrl &&
                other.iconUrl == iconUrl && other.channelName == channelName
        }
        try {
            if (other is ChannelRow) return other.uid == this.uid
            // toInt throws for a non-numeric channelId such as "abc"; the empty catch turns that
            // into false.
            if (other is ChannelEntity) return other.id == this.channelId.toInt()
        } catch (ignore: Exception) {
        }
        return false
    }

    /**
     * Hashes the five fields the ChannelFavorite branch of equals compares, so equal favorites
     * hash alike.
     */
    override fun hashCode(): Int {
        var result = uid?.hashCode() ?: 0
        result = 31 * result + channelId.hashCode()
        result = 31 * result + streamUrl.hashCode()
        result = 31 * result + iconUrl.hashCode()
        result = 31 * result + channelName.hashCode()
        return result
    }
}

/*
 * Room entity for a named favorite group, keyed by guid. ChannelFavorite rows reference that guid,
 * and the unique index makes a second group with the same name a constraint conflict.
 */
package app.channel.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(
    tableName = "FavoriteGroupDb",
    indices = [Index(value = ["name"], name = "idx_name", unique = true)]
)
class FavoriteGroup() {

    @ColumnInfo(name = "name")
    var groupName: String = ""

    @PrimaryKey
    @ColumnInfo(name = "guid")
    var guid: Long? = null

    @Ignore
    constructor(guid: Long?, name: String) : this() {
        this.guid = guid
        this.groupName = name
    }

}

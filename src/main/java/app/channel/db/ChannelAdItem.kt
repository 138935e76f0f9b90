package app.channel.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Entity(tableName = "ChannelAdItemDb")
class ChannelAdItem() {
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "uid")
    var uid: Int = 0

    @ColumnInfo(name = "imageUrl")
    var imageUrl: String = ""

    @ColumnInfo(name = "adsItemId")
    var adsItemId: Int = 0

    /**
     * Leaves uid at 0, which Room's autoGenerate treats as unset and replaces on insert.
     */
    @Ignore
    constructor(adsItemId: Int, imageUrl: String) : this() {
        this.adsItemId = adsItemId
        this.imageUrl = imageUrl
    }

}

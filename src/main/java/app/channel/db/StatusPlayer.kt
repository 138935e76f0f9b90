/*
 * Room entity holding one watch record per uid: a content id, a movie flag, a duration and a watch
 * date string. The two constructors differ only in whether watchDate is set, and both leave uid
 * null.
 */
package app.channel.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Entity(
    tableName = "StatusPlayerDb",
)
class StatusPlayer() {
    @PrimaryKey
    @ColumnInfo(name = "uid")
    var uid: Long? = null


    @ColumnInfo(name = "id")
    var contentId: String = ""

    /**
     * A row built through the no-arg constructor counts as a movie until set otherwise.
     */
    @ColumnInfo(name = "isMovie")
    var isMovie: Boolean = true

    @ColumnInfo(name = "watch_date")
    var watchDate: String = ""

    @ColumnInfo(name = "duration")
    var duration: Long = 0


    /**
     * watchDate stays an empty string; use the four-argument constructor to record it.
     */
    @Ignore
    constructor(id: String, isMovie: Boolean, duration: Long) : this() {
        this.contentId = id
        this.isMovie = isMovie
        this.duration = duration
    }

    @Ignore
    constructor(id: String, isMovie: Boolean, duration: Long, watchDate: String) : this() {
        this.contentId = id
        this.isMovie = isMovie
        this.duration = duration
        this.watchDate = watchDate
    }
}

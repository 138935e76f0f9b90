/*
 * Room DAO for player status rows in StatusPlayerDb, where every query filters on both id and
 * isMovie, so one id can hold separate movie and non-movie rows; duration and watch_date are
 * updated in place, and removeStatus and deleteStatus run the same delete.
 */
package app.channels.dao

import androidx.room.Dao
import androidx.room.Query
import app.channel.db.StatusPlayer

@Dao
interface StatusPlayerDao : BaseDao<StatusPlayer> {

    @Query("SELECT * FROM StatusPlayerDb WHERE id = :id and isMovie like :isMovie")
    fun getStatus(id: String, isMovie: Boolean): StatusPlayer?

    @Query("update StatusPlayerDb set duration = :duration where id = :id and isMovie = :isMovie ")
    fun updateDuration(id: String, isMovie: Boolean, duration: Long)

    @Query("update StatusPlayerDb set watch_date = :watchDate where id = :id and isMovie = :isMovie")
    fun updateWatchDate(id: String, isMovie: Boolean, watchDate: String)

    @Query("delete from StatusPlayerDb where id = :id and isMovie = :isMovie")
    fun removeStatus(id: String, isMovie: Boolean)

    @Query("delete from StatusPlayerDb where id = :id and isMovie = :isMovie")
    fun deleteStatus(id: String, isMovie: Boolean)

    /**
     * Check-then-insert: creates a row with a third argument of 0 only when getStatus finds none,
     * so an existing row keeps its stored values.
     */
    fun setWatched(id: String, isMovie: Boolean) {
        if (getStatus(id, isMovie) == null) insert(StatusPlayer(id, isMovie, 0))
    }
}

/*
 * Room DAO for ChannelRow in ChannelDb that reads all rows, fetches or deletes by id, or clears
 * the table; id filters use LIKE, and getById returns at most one row, or null when none matches.
 */
package app.channels.dao

import androidx.room.Dao
import androidx.room.Query
import app.channel.db.ChannelRow

@Dao
interface ChannelDao : BaseDao<ChannelRow> {

    @Query("SELECT * FROM ChannelDb")
    fun getAll(): List<ChannelRow>

    @Query("SELECT * FROM ChannelDb WHERE id LIKE :id limit 1")
    fun getById(id: String): ChannelRow?

    @Query("delete FROM ChannelDb WHERE id LIKE :id")
    fun deleteById(id: String)

    @Query("delete FROM ChannelDb")
    fun deleteAll()
}

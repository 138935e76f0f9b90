/*
 * Room DAO linking channels to favourite groups in ChannelInFavDb: it lists a group's entries,
 * counts or deletes one channel within a group, or clears everything; groupId is compared with
 * equality while id is compared with LIKE.
 */
package app.channels.dao

import androidx.room.Dao
import androidx.room.Query
import app.channel.db.ChannelFavorite

@Dao
interface ChannelInFavDao : BaseDao<ChannelFavorite> {

    @Query("SELECT * FROM ChannelInFavDb WHERE groupId = :groupId")
    fun getByGroupId(groupId: Long): List<ChannelFavorite>

    @Query("select count(*) FROM ChannelInFavDb WHERE groupId = :groupId and id like :id")
    fun countByGroupAndId(groupId: Long, id: String): Int?

    @Query("delete FROM ChannelInFavDb")
    fun deleteAll()

    @Query("delete from ChannelInFavDb WHERE groupId = :groupId and id like :id")
    fun deleteByGroupAndId(groupId: Long, id: String)
}

/*
 * Room queries on ChannelInFavDb rows, keyed by groupId and channel id.
 */
package com.bravovex.tv.launcher.orm.dao

import android.arch.persistence.room.Dao
import android.arch.persistence.room.Query
import com.bravovex.tv.launcher.orm.entities.ChannelInFavDb

@Dao
interface ChannelInFavDao : BaseDao<ChannelInFavDb> {
    @Query("SELECT * FROM ChannelInFavDb")
    fun getAll(): List<ChannelInFavDb>

    @Query("SELECT * FROM ChannelInFavDb WHERE groupId = :groupId")
    fun loadAllInGroupId(groupId: Long): List<ChannelInFavDb>

    /**
     * Counts the matching rows; a result above zero means the channel is in the group, and
     * duplicate rows raise the count.
     */
    @Query("select count(*) FROM ChannelInFavDb WHERE groupId = :groupId and id like :id")
    fun checkChannelInFavoriteGroup(groupId: Long, id: String): Int?

    @Query("delete from ChannelInFavDb WHERE groupId = :groupId and id like :id")
    fun deleteChannelInFavoriteGroup(groupId: Long, id: String)

    /**
     * Deletes a single row by exact uid, whatever its group.
     */
    @Query("delete FROM ChannelInFavDb WHERE uid = :uid")
    fun deleteChannelInFavDByUId(uid: Long)

    /**
     * Clears the entries of every group at once.
     */
    @Query("delete FROM ChannelInFavDb")
    fun deleteAllChannelInFavDB()
}

/*
 * Room queries over the ChannelDb table that read or delete channels by id, uid or url.
 */
package com.bravovex.tv.launcher.orm.dao

import android.arch.persistence.room.Dao
import android.arch.persistence.room.Query
import com.bravovex.tv.launcher.orm.entities.ChannelDb

@Dao
interface ChannelDao : BaseDao<ChannelDb> {
    @Query("SELECT * FROM ChannelDb")
    fun getAll(): List<ChannelDb>

    @Query("SELECT * FROM ChannelDb WHERE id IN (:channelIds)")
    fun loadAllByIds(channelIds: Array<String>): List<ChannelDb>

    /**
     * LIKE without wildcards acts as an ASCII case-insensitive match, and any % or _ in the
     * argument acts as a wildcard; limit 1 returns the first match or null.
     */
    @Query("SELECT * FROM ChannelDb WHERE id LIKE :id limit 1")
    fun findByChannelDbId(id: String): ChannelDb?

    @Query("SELECT * FROM ChannelDb WHERE uid IN (:channelIds)")
    fun loadAllByUIds(channelIds: Array<Int>): List<ChannelDb>

    /**
     * uid is matched exactly, unlike the id and url lookups.
     */
    @Query("SELECT * FROM ChannelDb WHERE uid = :uid limit 1")
    fun findByChannelDbUId(uid: Int): ChannelDb?

    @Query("SELECT * FROM ChannelDb WHERE url IN (:urlIds)")
    fun loadAllByUrls(urlIds: Array<Int>): List<ChannelDb>

    @Query("SELECT * FROM ChannelDb WHERE url LIKE :url limit 1")
    fun findByChannelDbUrl(url: String): ChannelDb?

    @Query("delete FROM ChannelDb WHERE id LIKE :id")
    fun deleteChannelDbById(id: String)

    /**
     * Deletes by exact uid; a missing uid deletes nothing.
     */
    @Query("delete FROM ChannelDb WHERE uid = :uid")
    fun deleteChannelDbByUId(uid: Int)

    @Query("delete FROM ChannelDb WHERE url LIKE :url")
    fun deleteChannelDbByUrl(url: String)

    /**
     * Removes every row in the table.
     */
    @Query("delete FROM ChannelDb")
    fun deleteAllChannels()
}

package com.bravovex.tv.launcher.orm.dao

import android.arch.persistence.room.Dao
import android.arch.persistence.room.Query
import com.bravovex.tv.launcher.orm.entities.FavoriteGroupDb

@Dao
interface FavoriteGroupDao : BaseDao<FavoriteGroupDb> {
    @Query("SELECT * FROM FavoriteGroupDb")
    fun getAll(): List<FavoriteGroupDb>

    @Query("SELECT * FROM FavoriteGroupDb WHERE guid IN (:favoriteGroupIds)")
    fun loadAllByIds(favoriteGroupIds: Array<String>): List<FavoriteGroupDb>

    /**
     * guid must match exactly. At most one row, or null when no group has this guid.
     */
    @Query("SELECT * FROM FavoriteGroupDb WHERE guid = :guid limit 1")
    fun findFavoriteGroupById(guid: Long): FavoriteGroupDb?

    /**
     * LIKE makes the name match case-insensitive for ASCII. Only the first match is returned,
     * or null when no name matches.
     */
    @Query("SELECT * FROM FavoriteGroupDb WHERE name like :name limit 1")
    fun findFavoriteGroupByName(name: String): FavoriteGroupDb?

    @Query("delete FROM FavoriteGroupDb WHERE guid = :guid")
    fun deleteFavoriteGroupDbByUId(guid: Long)

    /**
     * An unknown guid changes no rows.
     */
    @Query("update FavoriteGroupDb set name = :name where guid = :guid")
    fun updateFavoriteGroupName(guid: Long, name: String)

    @Query("delete FROM FavoriteGroupDb")
    fun deleteAllFavoriteGroups()
}

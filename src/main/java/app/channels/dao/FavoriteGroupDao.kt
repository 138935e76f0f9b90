/*
 * Room DAO for FavoriteGroup rows that lists all groups, returns the first group whose name
 * matches a LIKE pattern, renames a group by guid, or empties FavoriteGroupDb.
 */
package app.channels.dao

import androidx.room.Dao
import androidx.room.Query
import app.channel.db.FavoriteGroup

@Dao
interface FavoriteGroupDao : BaseDao<FavoriteGroup> {

    @Query("SELECT * FROM FavoriteGroupDb")
    fun getAll(): List<FavoriteGroup>

    @Query("SELECT * FROM FavoriteGroupDb WHERE name like :name limit 1")
    fun getByName(name: String): FavoriteGroup

    @Query("update FavoriteGroupDb set name = :name where guid = :guid")
    fun updateName(guid: Long, name: String)

    @Query("delete FROM FavoriteGroupDb")
    fun deleteAll()
}

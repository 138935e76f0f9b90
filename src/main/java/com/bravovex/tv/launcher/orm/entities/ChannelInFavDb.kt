/*
 * Room entity for a channel placed in a favorites group. It has the same channel columns as
 * ChannelDb plus groupId, which is a foreign key to FavoriteGroupDb.guid. The foreign key
 * cascades, so deleting a group deletes its channel rows and changing a group's guid rewrites
 * their groupId. The groupId index lets those cascades and lookups by group find rows without
 * scanning the whole table.
 */
package com.bravovex.tv.launcher.orm.entities

import android.arch.persistence.room.ColumnInfo
import android.arch.persistence.room.Entity
import android.arch.persistence.room.ForeignKey
import android.arch.persistence.room.Ignore
import android.arch.persistence.room.Index
import android.arch.persistence.room.PrimaryKey

import com.bravovex.tv.launcher.entities.ChannelEntity

@Entity(
    tableName = "ChannelInFavDb",
    indices = [Index("groupId",name = "groupId_Foreign_Index")],
    foreignKeys = [ForeignKey(
                entity = FavoriteGroupDb::class,
                parentColumns = arrayOf("guid"),
                childColumns = arrayOf("groupId"),
                onDelete = ForeignKey.CASCADE,
                onUpdate = ForeignKey.CASCADE
                 )
            ]

)
class ChannelInFavDb {
    @ColumnInfo(name = "id")
    var id:String = ""
    @ColumnInfo(name = "url")
    var url:String = ""
    @ColumnInfo(name = "icon")
    var icon:String = ""
    @ColumnInfo(name = "name")
    var name:String = ""
    @ColumnInfo(name = "uid")
    @PrimaryKey
    var uid:Long?=null
    // Null is allowed here, because SQLite checks a foreign key only when the child column is
    // non-null, so a row with no group passes the constraint.
    @ColumnInfo(name = "groupId")
    var groupId:Long?=null

    constructor()

    @Ignore
    constructor(id:String, url:String, icon:String, name:String, groupId:Long?) {
        this.id = id
        this.url = url
        this.icon = icon
        this.name = name
        this.groupId = groupId
    }

    // Another ChannelInFavDb matches on all its columns, a ChannelDb on uid and a ChannelEntity
    // on id. Anything else, including null, is unequal.
    override fun equals(other: Any?): Boolean {
        // An exception thrown while comparing gives false instead of reaching the caller.
        return try {
            when(other) {
                is ChannelInFavDb -> other.uid == this.uid && other.id == this.id &&
                        other.url == this.url && other.icon == this.icon &&
                        other.name == this.name && other.groupId == this.groupId
                is ChannelDb -> other.uid == this.uid
                is ChannelEntity -> other.id == this.id
                else -> false
            }
        } catch (e: Exception) {
            false
        }
    }

    // Folds uid, id, url, icon and name together with the usual multiplier of 31, and a null uid
    // counts as 0. For a row with uid null, the value after the first step is id.hashCode(), and
    // each later field multiplies the running total by 31 before adding its own hash. groupId is
    // not included, so two rows that differ only in group get the same hash but are still unequal.
    override fun hashCode(): Int {
       var result = uid?.hashCode() ?: 0
       result = 31 * result + id.hashCode()
       result = 31 * result + url.hashCode()
       result = 31 * result + icon.hashCode()
       result = 31 * result + name.hashCode()
       return result
    }

}

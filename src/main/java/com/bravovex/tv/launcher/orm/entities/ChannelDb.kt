/*
 * Room entity for one channel row in the ChannelDb table: id, url, icon and name strings, keyed by
 * a nullable Long uid. Room builds rows through the empty constructor and the setters. The @Ignore
 * four-string constructor is for code that builds a row from a channel, and it leaves uid null.
 * Equality and hashing use id alone, so a stored row can also match a ChannelEntity with the same
 * id.
 */
package com.bravovex.tv.launcher.orm.entities

import android.arch.persistence.room.ColumnInfo
import android.arch.persistence.room.Entity
import android.arch.persistence.room.Ignore
import android.arch.persistence.room.PrimaryKey

import com.bravovex.tv.launcher.entities.ChannelEntity

@Entity(
    tableName = "ChannelDb")
class ChannelDb {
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

    constructor()

    @Ignore
    constructor(id:String, url:String, icon:String, name:String) {
        this.id = id
        this.url = url
        this.icon = icon
        this.name = name
    }

    // Equal to another channel, stored or not, with the same id.
    override fun equals(other: Any?): Boolean {
        // Any exception thrown while comparing gives false instead of reaching the caller.
        try {
           return  when(other) {
                is ChannelDb -> other.id == this.id
                is ChannelEntity -> other.id == this.id
                else -> false
            }
        } catch (e: Exception) {
           return false
        }
    }

    /**
     * Hashes the id alone, so channels equal by id share a hash code.
     */
    override fun hashCode(): Int {
        return id.hashCode()
    }
}

/*
 * Room entity for a named favorites group, keyed by a nullable Long guid. The unique index on name
 * means no two groups can share a name, so inserting a duplicate name fails the constraint unless
 * the insert's conflict strategy handles it.
 */
package com.bravovex.tv.launcher.orm.entities

import android.arch.persistence.room.ColumnInfo
import android.arch.persistence.room.Entity
import android.arch.persistence.room.Ignore
import android.arch.persistence.room.Index
import android.arch.persistence.room.PrimaryKey

@Entity(
    tableName = "FavoriteGroupDb",
    indices = [Index("name",name = "idx_name",unique = true)]
    )
class FavoriteGroupDb
{
    @ColumnInfo(name = "name")
    var name:String = ""
    @ColumnInfo(name = "guid")
    @PrimaryKey
    var guid:Long?=null

    constructor()

    @Ignore
    constructor(guid:Long?, name:String) {
        this.guid = guid
        this.name = name
    }
}

/*
 * Generic Room insert and delete methods shared by the entity DAOs; @Insert uses Room's default
 * abort-on-conflict strategy.
 */
package com.bravovex.tv.launcher.orm.dao

import android.arch.persistence.room.Delete
import android.arch.persistence.room.Insert

interface BaseDao<in T> {
    @Insert
    fun insert(obj: T)

    @Insert
    fun insert(vararg obj: T)

    @Delete
    fun delete(obj: T)
}

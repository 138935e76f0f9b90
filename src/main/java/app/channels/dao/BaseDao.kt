/*
 * Shared Room insert and delete for entity DAOs; inserts replace conflicting rows.
 */
package app.channels.dao

import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy

interface BaseDao<T>
{
		@Insert(onConflict = OnConflictStrategy.REPLACE)
		fun insert(item: T)

		@Delete
		fun delete(item: T)
}

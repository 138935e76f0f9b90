/*
 * Room DAO for ChannelAdItem rows, adding a delete that empties ChannelAdItemDb.
 */
package app.channels.dao

import androidx.room.Dao
import androidx.room.Query
import app.channel.db.ChannelAdItem

@Dao
interface ChannelAdItemDao : BaseDao<ChannelAdItem>
{

		@Query("DELETE FROM ChannelAdItemDb")
		fun deleteAll()
}

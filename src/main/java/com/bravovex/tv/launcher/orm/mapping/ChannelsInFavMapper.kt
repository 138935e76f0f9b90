/*
 * Builds ChannelInFavDb rows that put a channel into a favorites group. The row can come from a
 * ChannelEntity or be copied from an existing favorites row. Both overloads take groupId from the
 * given FavoriteGroupModel's guid and leave uid null.
 */
package com.bravovex.tv.launcher.orm.mapping

import com.bravovex.tv.launcher.entities.ChannelEntity
import com.bravovex.tv.launcher.entities.models.FavoriteGroupModel
import com.bravovex.tv.launcher.orm.entities.ChannelInFavDb

class ChannelsInFavMapper {
    companion object {
        public fun channelsInFavTransform(channelEntity: ChannelEntity, favoriteGroupModel: FavoriteGroupModel): ChannelInFavDb {
            val id = channelEntity.id.toString()
            val url = channelEntity.url
            val name = channelEntity.name
            val icon = channelEntity.icon


            return ChannelInFavDb(id,url,icon,name,favoriteGroupModel.guid)
        }

        /**
         * Copies id, url, icon and name but not uid. If the original was stored with a uid, the
         * result is unequal to it under ChannelInFavDb.equals, even when the group is the same.
         */
        public  fun channelsInFavTransform(channel: ChannelInFavDb, favoriteGroupModel: FavoriteGroupModel): ChannelInFavDb {
            val id = channel.id
            val url = channel.url
            val name = channel.name
            val icon = channel.icon
            return ChannelInFavDb(id,url,icon,name,favoriteGroupModel.guid)

        }
    }
}

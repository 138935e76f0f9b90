/*
 * Builds a ChannelFavorite database row from a channel plus the favorite group it is being added
 * to.
 */
package app.mapper

import app.channel.db.ChannelFavorite
import com.bravovex.tv.launcher.entities.models.FavoriteGroupModel
import com.bravovex.tv.launcher.entities.pojo.ChannelEntity

class ChannelFavoriteMapper {
    companion object {
        /**
         * The numeric id is stored as a string, titleAr supplies the name, and the group's guid
         * links the row to its group.
         */
        fun toChannelInFav(channelEntity:ChannelEntity,favoriteGroupModel: FavoriteGroupModel): ChannelFavorite {
            return ChannelFavorite(
                id = channelEntity.id.toString(),
                url = channelEntity.launcherURL,
                name = channelEntity.titleAr,
                icon = channelEntity.logo,
                groupId = favoriteGroupModel.guid
            )
        }
    }
}

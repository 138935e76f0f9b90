/*
 * Maps favorite rows into ChannelEntity, and ChannelEntity into ChannelRow database records.
 */
package app.mapper

import app.channel.db.ChannelFavorite
import app.channel.db.ChannelRow
import com.bravovex.tv.launcher.entities.pojo.ChannelEntity

class ChannelMapper {
    companion object {

        fun toChannelEntity(channelInFavDb: ChannelFavorite): ChannelEntity {
            // ChannelEntity is a Java class, so its constructor takes positional arguments
            return ChannelEntity(
                channelInFavDb.channelId,
                channelInFavDb.streamUrl,
                channelInFavDb.iconUrl,
                channelInFavDb.channelName
            )
        }


        /**
         * A null logo is stored as an empty string, the id is stringified, and the name comes from
         * titleEn, whereas ChannelFavoriteMapper takes titleAr.
         */
        fun toChannelDb(channelEntity: ChannelEntity): ChannelRow {
            return ChannelRow(
                id = channelEntity.id.toString(),
                url = channelEntity.launcherURL,
                icon = channelEntity.logo ?: "",
                name = channelEntity.titleEn
            )
        }
    }
}

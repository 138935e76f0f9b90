/*
 * Converts favorite groups both ways between FavoriteGroupModel and the FavoriteGroup database
 * type, copying guid and name.
 */
package app.mapper

import app.channel.db.FavoriteGroup
import com.bravovex.tv.launcher.entities.models.FavoriteGroupModel

class FavoriteGroupMapper {
    companion object {

        fun toFavoriteGroupDb(favoriteGroupModel: FavoriteGroupModel): FavoriteGroup {
            return FavoriteGroup(
                guid = favoriteGroupModel.guid,
                name = favoriteGroupModel.name
            )
        }

        /**
         * The database type exposes the name as groupName, so only guid is read under the same
         * name.
         */
        fun toFavoriteGroupModel(favoriteGroupDb: FavoriteGroup): FavoriteGroupModel {
            return FavoriteGroupModel(
                guid = favoriteGroupDb.guid,
                name = favoriteGroupDb.groupName
            )
        }
    }
}

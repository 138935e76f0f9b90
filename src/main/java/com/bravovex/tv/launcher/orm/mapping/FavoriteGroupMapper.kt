/*
 * Converts a favorites group between FavoriteGroupModel and the FavoriteGroupDb row in both
 * directions. The two overloads are chosen by argument type, and each passes guid and name across
 * unchanged, so a null guid stays null either way.
 */
package com.bravovex.tv.launcher.orm.mapping

import com.bravovex.tv.launcher.entities.models.FavoriteGroupModel
import com.bravovex.tv.launcher.orm.entities.FavoriteGroupDb

class FavoriteGroupMapper {
    companion object {
       public  fun favoriteGroupModelFavoriteGroupDbTransform(favoriteGroupModel:FavoriteGroupModel): FavoriteGroupDb
        {
            return FavoriteGroupDb(favoriteGroupModel.guid,favoriteGroupModel.name)
        }
        public fun favoriteGroupModelFavoriteGroupDbTransform(favoriteGroupDb:FavoriteGroupDb): FavoriteGroupModel
        {
            return FavoriteGroupModel(favoriteGroupDb.guid,favoriteGroupDb.name)
        }
    }
}

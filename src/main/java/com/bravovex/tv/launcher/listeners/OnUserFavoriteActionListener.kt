/*
 * Callbacks for favorite-group UI actions; only the edit action passes the chosen group.
 */
package com.bravovex.tv.launcher.listeners

import com.bravovex.tv.launcher.entities.models.FavoriteGroupModel

interface OnUserFavoriteActionListener {
    fun onChooseFavoriteClick()
    fun onCreateFavoriteClick()
    fun onCancelFavoriteClick()
    fun onDeleteFavoriteClick()
    fun onEditFavoriteClick(useFavoriteGroupModel: FavoriteGroupModel)
}

/*
 * Declares the presenter and view for user-defined favorite groups and the channels in them.
 * Unlike the other contracts, Presenter declares its own subscribe, unSubscribe and attachView
 * instead of extending BaseContract. Every View callback has an empty default body, so an
 * implementer overrides only the outcomes it cares about.
 */
package com.bravovex.tv.launcher.di.ui

import com.bravovex.tv.launcher.entities.ChannelEntity
import com.bravovex.tv.launcher.entities.models.FavoriteGroupModel

class UserFavoriteContract {

    interface Presenter {

        fun subscribe()
        fun unSubscribe()
        fun attachView(view: View)

        fun loadUserFavoriteList()
        fun addUserFavorite(favoriteGroupModel: FavoriteGroupModel)
        /**
         * Takes both the original and the replacement model; the View has separate callbacks for a
         * successful update and for a duplicate name.
         */
        fun renameUserFavorite(originalGroupModel: FavoriteGroupModel, favoriteGroupModel: FavoriteGroupModel)
        fun deleteUserFavorite(favoriteGroupModel: FavoriteGroupModel)
        fun loadChannelsInFavoriteGroup(favoriteGroupModel: FavoriteGroupModel)
        fun flipChannelFav(channelEntity: ChannelEntity, favoriteGroupModel: FavoriteGroupModel)
        fun addChannelFav(channelEntity: ChannelEntity, favoriteGroupModel: FavoriteGroupModel)
        fun deleteChannelFav(channelEntity: ChannelEntity, favoriteGroupModel: FavoriteGroupModel)
        /**
         * Returns its answer directly, unlike the other operations here, which report back through
         * View callbacks.
         */
        fun checkChannelFavFound(channelEntity: ChannelEntity, favoriteGroupModel: FavoriteGroupModel):Boolean


    }

    interface View {

        fun onUserFavoriteDeleted() {}
        fun onUserFavoriteDeletedError() {}
        fun onUserFavoriteListLoaded(favoriteGroupModelList: MutableList<FavoriteGroupModel>) {}
        fun onUserFavoriteAdded(favoriteGroupModel: FavoriteGroupModel) {}
        fun onUserFavoriteAddDuplicated() {}
        fun onUserFavoriteUpdated(favoriteGroupModel: FavoriteGroupModel) {}
        fun onUserFavoriteUpdateDuplicated() {}
        fun onUserFavoriteListEmpty() {}
        fun onChannelsInFavoriteLoaded(channelEntityList: MutableList<ChannelEntity>) {}
        fun onChannelsInFavoriteEmpty(visible: Boolean) {}

    }
}

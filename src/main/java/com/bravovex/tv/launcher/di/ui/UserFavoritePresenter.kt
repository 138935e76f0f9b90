/*
 * Backs the user-favorites screen by reading and writing favorite groups and their channel
 * memberships through the AppDatabase DAOs, then reporting each outcome to the attached view.
 * attachView must run first, because every result goes through view. The DAO calls return their
 * results directly, so they run on the caller's thread. FavoriteGroupMapper converts group models
 * to stored rows and back.
 */
package com.bravovex.tv.launcher.di.ui

import android.app.Activity

import com.bravovex.tv.launcher.cores.ChannelCore
import com.bravovex.tv.launcher.di.scope.PerActivity
import com.bravovex.tv.launcher.entities.ChannelEntity
import com.bravovex.tv.launcher.entities.models.FavoriteGroupModel
import com.bravovex.tv.launcher.orm.AppDatabase
import com.bravovex.tv.launcher.orm.mapping.ChannelMapper
import com.bravovex.tv.launcher.orm.mapping.ChannelsInFavMapper
import com.bravovex.tv.launcher.orm.mapping.FavoriteGroupMapper

import javax.inject.Inject

class UserFavoritePresenter @Inject constructor(@PerActivity val activity: Activity) : UserFavoriteContract.Presenter {
    /**
     * Set by attachView. Calling any method that reports to the view before then throws, because
     * the property is still uninitialized.
     */
    lateinit var view: UserFavoriteContract.View
    /**
     * One database handle, obtained at construction and shared by all methods.
     */
    var instance = AppDatabase.getInstance(activity)
    override fun attachView(view: UserFavoriteContract.View) {
        this.view = view
    }

    override fun addUserFavorite(favoriteGroupModel: FavoriteGroupModel) {
        // Any exception from the insert, the lookup or the mapping is reported to the view as a
        // duplicate, not as a general failure.
        try {
            instance.favoriteGroupDao().insert(FavoriteGroupMapper.favoriteGroupModelFavoriteGroupDbTransform(favoriteGroupModel))
            // Reads the group back by name, so the view receives the stored row rather than the
            // caller's model.
            val favGroup = instance.favoriteGroupDao().findFavoriteGroupByName(favoriteGroupModel.name)
            view.onUserFavoriteAdded(FavoriteGroupMapper.favoriteGroupModelFavoriteGroupDbTransform(favGroup))
        } catch (e: Exception) {
            view.onUserFavoriteAddDuplicated()
        }
    }

    override fun loadUserFavoriteList() {
        val userFavoriteList = instance.favoriteGroupDao().all.map { FavoriteGroupMapper.favoriteGroupModelFavoriteGroupDbTransform(it) }.toMutableList()
        // An empty table leads to onUserFavoriteListEmpty instead of an empty list.
        if (userFavoriteList.size > 0)
            view.onUserFavoriteListLoaded(userFavoriteList)
        else
            view.onUserFavoriteListEmpty()
    }

    override fun deleteUserFavorite(favoriteGroupModel: FavoriteGroupModel) {
        try {
            instance.favoriteGroupDao().delete(FavoriteGroupMapper.favoriteGroupModelFavoriteGroupDbTransform(favoriteGroupModel))
            view.onUserFavoriteDeleted()
            // Reloading sends either the remaining groups or the empty callback, which keeps the
            // view's list in step with the table.
            loadUserFavoriteList()
        } catch (e: Exception) {
            view.onUserFavoriteDeletedError()
        }
    }

    override fun renameUserFavorite(originalGroupModel: FavoriteGroupModel, favoriteGroupModel: FavoriteGroupModel) {
        try {
            // If the original has a null guid, !! throws inside the try, and that is reported the
            // same way as a failed rename.
            instance.favoriteGroupDao().updateFavoriteGroupName(originalGroupModel.guid!!, favoriteGroupModel.name)
            // Both models are changed in place. The original takes the new name and the new model
            // takes the original guid, so either one now describes the renamed group.
            originalGroupModel.name = favoriteGroupModel.name
            favoriteGroupModel.guid = originalGroupModel.guid
            view.onUserFavoriteUpdated(originalGroupModel)
        } catch (e: Exception) {
            view.onUserFavoriteUpdateDuplicated()
        }
    }

    override fun loadChannelsInFavoriteGroup(favoriteGroupModel: FavoriteGroupModel) {
        // A group without a guid is skipped, and no callback is made at all.
        if (favoriteGroupModel.guid != null) {
            val channelInfFavorite = instance.channelInFavDao().loadAllInGroupId(favoriteGroupModel.guid!!).map { ChannelMapper.channelChannelDbTransform(it) }.toMutableList()
            // Stored channels pass through ChannelCore.getUnLockedChannels, and a null or empty
            // result reports the group as empty.
            val channelsInFavInfoModel = ChannelCore.getUnLockedChannels(activity, channelInfFavorite)
            if (channelsInFavInfoModel != null && channelsInFavInfoModel.isNotEmpty()) {
                // The empty flag is cleared before the list is delivered.
                view.onChannelsInFavoriteEmpty(false)
                view.onChannelsInFavoriteLoaded(channelsInFavInfoModel)
            } else {
                view.onChannelsInFavoriteEmpty(true)
            }
        }
    }

    override fun checkChannelFavFound(channelEntity: ChannelEntity, favoriteGroupModel: FavoriteGroupModel): Boolean {
        // A group without a guid is looked up under 0L.
        val guid = favoriteGroupModel.guid
                ?: 0L
        val channelInFavGroup = instance.channelInFavDao().checkChannelInFavoriteGroup(guid, channelEntity.id)
        // True only when the value returned for this group and channel is above zero.
        return (channelInFavGroup != null) and (channelInFavGroup!! > 0)
    }

    override fun addChannelFav(channelEntity: ChannelEntity, favoriteGroupModel: FavoriteGroupModel) {
        // Inserts without checking membership. flipChannelFav makes that check before calling.
        instance.channelInFavDao().insert(ChannelsInFavMapper.channelsInFavTransform(channelEntity, favoriteGroupModel))
    }

    override fun deleteChannelFav(channelEntity: ChannelEntity, favoriteGroupModel: FavoriteGroupModel) {
        // As in checkChannelFavFound, a missing guid is treated as 0L.
        val guid = favoriteGroupModel.guid
                ?: 0L
        instance.channelInFavDao().deleteChannelInFavoriteGroup(guid, channelEntity.id)
    }

    override fun flipChannelFav(channelEntity: ChannelEntity, favoriteGroupModel: FavoriteGroupModel) {
        // Toggles membership with one check query and then one write: a channel already in the
        // group is removed, otherwise it is added.
        when (checkChannelFavFound(channelEntity, favoriteGroupModel)) {
            true -> deleteChannelFav(channelEntity, favoriteGroupModel)
            else -> addChannelFav(channelEntity, favoriteGroupModel)
        }
    }

    override fun subscribe() {
    }

    override fun unSubscribe() {
    }


}

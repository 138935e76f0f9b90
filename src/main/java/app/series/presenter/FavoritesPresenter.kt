/*
 * Manages favorite channel groups kept in the local database and reports results to an attached
 * FavoriteGroupView. Membership rows link a channel id, passed as a string, to a group guid; a
 * null guid is looked up and deleted as 0. Groups are listed by mapping every stored group to a
 * model, while a group's channels are read by guid, passed through the ChannelListUtils filters
 * and sorted by fixedNumber. attachView must be called before any method that reports to the view,
 * since view is lateinit.
 */
package app.series.presenter

import android.app.Activity
import app.channel.sorting.ChannelListUtils
import app.mapper.ChannelFavoriteMapper
import app.mapper.ChannelMapper
import app.mapper.FavoriteGroupMapper
import com.bravovex.tv.launcher.di.scope.PerActivity
import com.bravovex.tv.launcher.entities.models.FavoriteGroupModel
import com.bravovex.tv.launcher.entities.pojo.ChannelEntity
import com.bravovex.tv.launcher.orm.AppDatabase
import javax.inject.Inject

class FavoritesPresenter @Inject constructor(@PerActivity val context: Activity) {

    lateinit var view: FavoriteGroupView
    /**
     * Opened once from the activity context when the presenter is built and reused for every call.
     */
    var database = AppDatabase.getDatabase(context)

    /**
     * The membership count decides between delete and insert, so two calls with the same pair
     * leave the group as it was.
     */
    fun toggleChannelInGroup(channelEntity: ChannelEntity, favoriteGroupModel: FavoriteGroupModel) {
        if (isChannelInGroup(channelEntity, favoriteGroupModel))
            removeChannelFromGroup(channelEntity, favoriteGroupModel)
        else
            addChannelToGroup(channelEntity, favoriteGroupModel)
    }

    fun addChannelToGroup(channelEntity: ChannelEntity, favoriteGroupModel: FavoriteGroupModel) {
        database.channelInFavDao.insert(ChannelFavoriteMapper.toChannelInFav(channelEntity, favoriteGroupModel))
    }



    fun removeChannelFromGroup(channelEntity: ChannelEntity, favoriteGroupModel: FavoriteGroupModel) {
        database.channelInFavDao.deleteByGroupAndId(favoriteGroupModel.guid?:0, channelEntity.id.toString())
    }

    fun isChannelInGroup(channelEntity: ChannelEntity, favoriteGroupModel: FavoriteGroupModel): Boolean {
        // A count of 1 gives true and a count of 0 gives false.
        return database.channelInFavDao.countByGroupAndId(favoriteGroupModel.guid?:0, channelEntity.id.toString())!! > 0
    }

    fun loadGroups() {
        val groupsList = mutableListOf<FavoriteGroupModel>()
        val groups = database.favoriteGroupDao.getAll()
        groups.mapTo(groupsList) { FavoriteGroupMapper.toFavoriteGroupModel(it) }
        // An empty group table leads to showEmptyGroups instead of an empty list.
        if (groupsList.size > 0) {
            view.showGroups(groupsList)
        } else {
            view.showEmptyGroups()
        }
    }

    fun loadGroupChannels(favoriteGroupModel: FavoriteGroupModel) {
        val favChannelsList = mutableListOf<ChannelEntity>()
        // A model without a guid does nothing, leaving the view as it was.
        if (favoriteGroupModel.guid != null) {
            val channels = database.channelInFavDao.getByGroupId(favoriteGroupModel.guid!!)
            channels.mapTo(favChannelsList) { ChannelMapper.toChannelEntity(it) }

            var filteredList: MutableList<ChannelEntity>? = ChannelListUtils.removeHiddenChannels(context, favChannelsList)
            filteredList = ChannelListUtils.matchFavoriteChannels(context, filteredList)

            if (filteredList != null && filteredList.size > 0) {
                // The group list is disabled while channels are shown and re-enabled when the
                // filtered list is null or empty.
                view.setGroupsEnabled(false)
                // Channels without a fixed number come first, so fixedNumbers 5, null, 2 sort to
                // null, 2, 5.
                view.showGroupChannels(filteredList.sortedWith(compareBy(nullsFirst(naturalOrder<Int>())) { it.fixedNumber }).toMutableList())
            } else {
                view.setGroupsEnabled(true)
            }
        }
    }

    fun addGroup(favoriteGroupModel: FavoriteGroupModel) {
        try {
            database.favoriteGroupDao.insert(FavoriteGroupMapper.toFavoriteGroupDb(favoriteGroupModel))

            // The inserted group is read back by name, so the view gets the stored row rather than
            // the passed model.
            val newGroup = database.favoriteGroupDao.getByName(favoriteGroupModel.name)
            view.showGroupAdded(FavoriteGroupMapper.toFavoriteGroupModel(newGroup))
        } catch (e: Exception) {
            view.showEmptyGroups()
        }
    }

    fun deleteGroup(favoriteGroupModel: FavoriteGroupModel) {
        try {
            database.favoriteGroupDao.delete(FavoriteGroupMapper.toFavoriteGroupDb(favoriteGroupModel))
            view.hideGroupsLoading()
            // Reloading after the delete shows the remaining groups, or showEmptyGroups if none
            // are left.
            loadGroups()
        } catch (e: Exception) {
            view.showGroupsLoading()
        }
    }

    fun renameGroup(originalGroupModel: FavoriteGroupModel, favoriteGroupModel: FavoriteGroupModel) {
        try {
            // The row is found by the original guid; afterwards the original model carries the new
            // name and the new model carries the original guid.
            database.favoriteGroupDao.updateName(originalGroupModel.guid!!, favoriteGroupModel.name)
            originalGroupModel.name = favoriteGroupModel.name
            favoriteGroupModel.guid = originalGroupModel.guid
            view.showGroupRemoved(originalGroupModel)
        } catch (e: Exception) {
            view.clearGroups()
        }
    }

    fun attachView(view: FavoriteGroupView) {
        this.view = view
    }
}

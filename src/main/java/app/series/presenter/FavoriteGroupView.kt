/*
 * Callbacks a presenter uses for favorite channel groups: adding and removing a group, loading and
 * error states, the group list or its empty state, and a group's channels.
 */
package app.series.presenter

import com.bravovex.tv.launcher.entities.models.FavoriteGroupModel
import com.bravovex.tv.launcher.entities.pojo.ChannelEntity

interface FavoriteGroupView {
    fun showGroupAdded(primaryKey: FavoriteGroupModel)
    fun showGroupRemoved(favoriteGroupModel: FavoriteGroupModel)
    fun showGroupsLoading()
    fun showGroups(data: List<FavoriteGroupModel>)
    fun clearGroups()
    fun setGroupsEnabled(status: Boolean)
    fun showGroupChannels(value: MutableList<ChannelEntity>)
    fun showGroupError()
    fun showEmptyGroups()
    fun hideGroupsLoading()
}

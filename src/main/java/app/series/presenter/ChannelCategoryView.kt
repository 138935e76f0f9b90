/*
 * View contract for the category screen: the category list, one category's channels, and an empty
 * state.
 */
package app.series.presenter

import com.bravovex.tv.launcher.entities.pojo.ChannelEntity
import com.bravovex.tv.launcher.entities.pojo.LiveCategoryEntity

interface ChannelCategoryView : BaseView {
    fun showEmpty()
    fun showChannels(channels: List<ChannelEntity>)
    fun showCategories(list: List<LiveCategoryEntity>)
}

/*
 * Channel screen contract: full and favorite channel lists, plus EPG entries tied to a channel id
 * that may be null.
 */
package app.series.presenter

import com.bravovex.tv.launcher.entities.pojo.ChannelEntity
import com.bravovex.tv.launcher.entities.pojo.EPGEntity

interface ChannelView : BaseView {
    fun showChannelList(channels: List<ChannelEntity>)
    fun showFavoriteChannels(channels: List<ChannelEntity>)
    fun showEpg(epg: List<EPGEntity>, channelId: String?)
}

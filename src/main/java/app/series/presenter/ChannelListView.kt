/*
 * Extends BaseView with one callback that receives a page of ChannelEntity results for display.
 */
package app.series.presenter

import com.bravovex.tv.launcher.entities.pojo.ChannelEntity
import com.bravovex.tv.launcher.entities.responses.BasePage

interface ChannelListView : app.series.presenter.BaseView {

  fun showChannels(channels: BasePage<ChannelEntity>)
}

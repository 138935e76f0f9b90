/*
 * Video screen contract. Playlists, channels, video lists, search results and history arrive as
 * BasePage pages. Channel details, the home data and a count arrive as single values.
 */
package app.series.presenter

import com.bravovex.tv.launcher.entities.pojo.ChannelYoutubeEntity
import com.bravovex.tv.launcher.entities.pojo.HistoryYoutubeEntity
import com.bravovex.tv.launcher.entities.pojo.PlaylistYoutubeEntity
import com.bravovex.tv.launcher.entities.pojo.YoutubeEntity
import com.bravovex.tv.launcher.entities.pojo.YoutubeHome
import com.bravovex.tv.launcher.entities.responses.BasePage

interface YoutubeView : BaseView {
    fun showPlaylists(playlists: BasePage<PlaylistYoutubeEntity>)
    fun showChannels(channels: BasePage<ChannelYoutubeEntity>)
    fun showChannelDetails(channel: ChannelYoutubeEntity)
    fun showLatestVideos(videos: BasePage<YoutubeEntity>)
    fun showVideos(videos: BasePage<YoutubeEntity>)
    fun hideProgress()
    fun showHome(home: YoutubeHome)
    fun showCount(count: Int)
    /**
     * Search delivers videos and channels together in one call, each as its own page.
     */
    fun showSearchResults(videos: BasePage<YoutubeEntity>, channels: BasePage<ChannelYoutubeEntity>)
    fun showHistory(videos: BasePage<HistoryYoutubeEntity>)
}

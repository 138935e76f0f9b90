/*
 * Callbacks a series screen receives for pages, single series, seasons, episodes, rentals and
 * messages.
 */
package app.series.presenter

import com.bravovex.tv.launcher.entities.pojo.EpisodeEntity
import com.bravovex.tv.launcher.entities.pojo.RentMediaEntity
import com.bravovex.tv.launcher.entities.pojo.SeasonEntity
import com.bravovex.tv.launcher.entities.pojo.SeriesEntity
import com.bravovex.tv.launcher.entities.responses.BasePage

interface SeriesView: BaseView {
    /**
     * Takes a whole BasePage of series, whereas showSeries takes one entity.
     */
    fun showSeriesPage(seriesBasePage: BasePage<SeriesEntity>)
    fun showSeries(series: SeriesEntity)
    fun showEmptyState()
    fun showSeason(season: SeasonEntity)
    fun showEpisode(episode: EpisodeEntity)
    fun showRentMedia(rentMedia: RentMediaEntity)
    fun showMessage5(message: String)
}

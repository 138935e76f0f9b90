/*
 * Callbacks that a presenter uses to pass the screen one entertainment item, a season, an episode
 * or a page of gallery entries, on top of BaseView.
 */
package app.series.presenter

import com.bravovex.tv.launcher.entities.pojo.EntertainmentEntity
import com.bravovex.tv.launcher.entities.pojo.EpisodeEntity
import com.bravovex.tv.launcher.entities.pojo.GalleryEntity
import com.bravovex.tv.launcher.entities.pojo.SeasonEntity
import com.bravovex.tv.launcher.entities.responses.BasePage

interface ContentDetailsView : BaseView {
    fun showEntertainment(entertainmentEntity: EntertainmentEntity)
    fun showSeason(seasonEntity: SeasonEntity)
    fun showEpisode(episodeEntity: EpisodeEntity)
    fun showGallery(page: BasePage<GalleryEntity>)
}

/*
 * Base fragment that loads one entertainment section through EntertainmentPresenter and caches the
 * result. onViewCreated builds both presenters and registers this fragment as the presenter's
 * view. onResume then calls loadEntertainment, so the presenter always exists before the first
 * load.
 */
package app.ui.entertainment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.series.presenter.ContentDetailsView
import app.series.presenter.EntertainmentPresenter
import app.series.presenter.RefreshTokenPresenter
import com.bravovex.tv.launcher.entities.pojo.EntertainmentEntity
import com.bravovex.tv.launcher.entities.pojo.EpisodeEntity
import com.bravovex.tv.launcher.entities.pojo.GalleryEntity
import com.bravovex.tv.launcher.entities.pojo.SeasonEntity
import com.bravovex.tv.launcher.entities.responses.BasePage

abstract class EntertainmentFragment(private val entertainmentSection: String) : Fragment(), ContentDetailsView {
    /**
     * Cached after the first delivery, so later resumes reuse it instead of reloading.
     */
    private var entertainment: EntertainmentEntity? = null
    /**
     * Set by the presenter through setLoading and used to block overlapping requests.
     */
    private var isLoading = false

    var adapter: RefreshTokenPresenter? = null
        private set
    /**
     * Assigned in onViewCreated; calling loadEntertainment before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var entertainmentPresenter: EntertainmentPresenter

    override fun showEntertainment(entertainmentEntity: EntertainmentEntity) {
        entertainment = entertainmentEntity
    }

    override fun showSeason(seasonEntity: SeasonEntity) {

    }

    override fun showEpisode(episodeEntity: EpisodeEntity) {

    }

    override fun showGallery(page: BasePage<GalleryEntity>) {

    }

    override fun showConnectionHint(message: String) {

    }

    override fun setLoading(loading: Boolean) {
        isLoading = loading
    }

    fun loadEntertainment() {
        if (isLoading) return
        // With no cache, this asks the presenter for this section; otherwise it replays the cached
        // entity through showEntertainment.
        if (null == entertainment)
            entertainmentPresenter.loadEntertainment(entertainmentSection)
        else
            showEntertainment(entertainment!!)
    }

    override fun onResume() {
        super.onResume()
        loadEntertainment()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = requireActivity()
        adapter = RefreshTokenPresenter(context)
        entertainmentPresenter = EntertainmentPresenter(context)
        entertainmentPresenter.view = this
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}

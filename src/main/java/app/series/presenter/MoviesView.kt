/*
 * View contract for movie screens: it receives a page of movies, a single movie, rented media, an
 * empty state, messages and a signal that paginated loading failed.
 */
package app.series.presenter

import com.bravovex.tv.launcher.entities.pojo.MovieEntity
import com.bravovex.tv.launcher.entities.pojo.RentMediaEntity
import com.bravovex.tv.launcher.entities.responses.BasePage

interface MoviesView : BaseView {

    fun showMovies(movies: BasePage<MovieEntity>)
    fun showEmptyState()
    fun showRentedMedia(rentedMedia: RentMediaEntity)
    fun showMovie(movie: MovieEntity)
    /**
     * showMessage is redeclared here from BaseView.
     */
    override fun showMessage(message: String)
    fun showMessage3(message: String)
    fun onMoviesWithPaginationFailed()
}

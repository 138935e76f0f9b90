/*
 * Declares the callbacks a music screen implements to receive paged songs, people, albums,
 * playlists and genres, search and detail navigation, favorite state, loading and empty states,
 * and messages.
 */
package app.series.presenter

import com.bravovex.tv.launcher.entities.pojo.AlbumEntity
import com.bravovex.tv.launcher.entities.pojo.PeopleEntity
import com.bravovex.tv.launcher.entities.pojo.PlayListEntity
import com.bravovex.tv.launcher.entities.pojo.SongEntity
import com.bravovex.tv.launcher.entities.responses.BasePage
import com.bravovex.tv.launcher.entities.responses.GenresMusicPage

interface MusicView : BaseView {

    fun showSongs(songsPage: BasePage<SongEntity>)

    fun showItemCount(size: Int)

    fun showSearchResults(query: String, filter: String)

    /**
     * Takes a genre id with its display name, while showGenreDetail takes the id with a type
     * string.
     */
    fun showGenreItems(genreId: Int, genreName : String)

    fun hidePeopleLoading()

    fun hideLoading()

    fun showEmptyState()

    /**
     * Redeclares BaseView's showMessage here, alongside the separate showMessage4 and showToast.
     */
    override fun showMessage(message: String)

    fun showMessage4(message: String)

    /**
     * The state applies to one song, named by songId, so a single song can be updated without
     * reloading a page.
     */
    fun setFavoriteState(isFav: Boolean, songId: Int)

    fun showToast(message: String)

    fun showArtistDetail(artistName: String,artistId: Int)

    fun showGenresMusic(genres: GenresMusicPage)

    fun showPeople(peoplePage: BasePage<PeopleEntity>)

    fun showAlbums(albumsPage: BasePage<AlbumEntity>)

    fun showPlaylists(playlistsPage: BasePage<PlayListEntity>)

    fun showGenreDetail(genreId: Int, type: String)

    fun showPlaylistDetail(selectedPlaylistItem: PlayListEntity)
    fun showNoInternet()
}

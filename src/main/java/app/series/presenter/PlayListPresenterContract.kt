/*
 * Presenter contract for music playlists that adds loading of the user's own lists.
 */
package app.series.presenter

import com.bravovex.tv.launcher.entities.filter.PlayListFilter

interface PlayListPresenterContract : PresenterExtensions<MusicView> {
    /**
     * reload defaults to true when callers omit it.
     */
    fun loadMyLists(playListFilter: PlayListFilter, reload: Boolean = true)
}

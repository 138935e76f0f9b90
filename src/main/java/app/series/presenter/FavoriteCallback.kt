package app.series.presenter

/**
 * Callback for the result of a toggle favorite request on an episode.
 */
interface FavoriteCallback {
    /**
     * @param favorite the new favorite state of the media, false when the request failed
     */
    fun onFavoriteChanged(favorite: Boolean)
}

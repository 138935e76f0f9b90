/*
 * Describes a playlist with its songs, posters that may be null, and a favourite flag; it is open,
 * so it can be subclassed.
 */
package com.bravovex.tv.launcher.entities.pojo

open class PlayListEntity(
    var id: Int,
    var title : String,
    var itemsCount :Int,
    var posters: List<String>?,
    var items: List<SongEntity>,
    var isFavorite :Boolean
) {
    /**
     * Shows the stored itemsCount rather than items.size, for example "Hits ( 3 item )".
     */
    override fun toString(): String {
        return "$title ( $itemsCount item )"
    }
}

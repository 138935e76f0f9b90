/*
 * Holds an optional group and country; the default leaves both null.
 */
package com.bravovex.tv.launcher.entities.filter

class WorldCupFilter(
    var group: String?,
    var country: String?
) {
    companion object {
        fun getDefault(): WorldCupFilter {
            return WorldCupFilter(null, null)
        }
    }
}

/*
 * Holds four flags for which sections are available; as a data class, equality compares all four.
 */
package com.bravovex.tv.launcher.entities.pojo

import java.io.Serializable

data class AvailableEntertainmentSections(
    val isMoviesAvailable : Boolean,
    val isSeriesAvailable : Boolean,
    val isMusicAvailable  : Boolean,
    val isShowsAvailable  : Boolean
): Serializable

/*
 * Three movie list categories: HOT_MOVIES, NEW_MOVIES and MY_MOVIES.
 */
package com.bravovex.tv.launcher.enums

enum class EntertainmentType {
    HOT_MOVIES,
    NEW_MOVIES,
    MY_MOVIES
}

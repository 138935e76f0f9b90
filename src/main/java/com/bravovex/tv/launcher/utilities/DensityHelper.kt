/*
 * Reports whether the default display of an activity's window is exactly 1920 by 1080 pixels.
 */
package com.bravovex.tv.launcher.utilities

import android.support.v4.app.FragmentActivity
import android.util.DisplayMetrics

class DensityHelper {

    companion object {
        fun isFullHD(activity: FragmentActivity): Boolean {
            val display = DisplayMetrics()
            activity.windowManager.defaultDisplay.getMetrics(display)
            activity.windowManager.defaultDisplay

            val screenWidth = display.widthPixels
            val screenHeight = display.heightPixels

            // Only this exact width and height pair matches, so a 1080 by 1920 portrait report or
            // any other size returns false.
            return screenWidth == 1920 && screenHeight == 1080
        }
    }
}

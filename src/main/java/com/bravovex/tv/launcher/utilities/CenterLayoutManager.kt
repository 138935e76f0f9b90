/*
 * Makes smoothScrollToPosition end with the target item centred in the list, not merely brought
 * into view. Each call builds a new LinearSmoothScroller whose offset puts the item's midpoint on
 * the list's midpoint.
 */
package com.bravovex.tv.launcher.utilities

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

/**
 * Smooth scrolls bring the target item to the middle of the list.
 */
class CenterLayoutManager(context: Context) : LinearLayoutManager(context) {

    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State?, position: Int) {
        val smoothScroller = object : LinearSmoothScroller(recyclerView.context) {
            override fun calculateDtToFit(viewStart: Int, viewEnd: Int, boxStart: Int, boxEnd: Int, snapPreference: Int): Int {
                // Example: for a box of 0..1000 and an item at 900..1100, this gives 500 - 1000 =
                // -500. The item moves 500 px toward the start, so it spans 400..600 and its
                // midpoint lands at 500.
                return (boxStart + boxEnd) / 2 - (viewStart + viewEnd) / 2
            }
        }
        smoothScroller.targetPosition = position
        startSmoothScroll(smoothScroller)
    }
}

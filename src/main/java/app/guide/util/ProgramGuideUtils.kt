/*
 * Helpers for a time-scaled program guide: a shared pixels-per-hour scale converts between
 * durations and horizontal pixels, and a focus search picks which item in a row gets focus.
 * setPixelsPerHour must run before any conversion, since each conversion reads the scale and
 * pixelsToMillis divides by it. setPendingSchedule stores a one-shot target that the next
 * findFocusTarget call checks before its live-program and geometric rules.
 */
package app.guide.util

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import app.guide.model.ChangeListener
import com.egeniq.androidtvprogramguide.item.ProgramGuideItemView
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import kotlin.jvm.JvmStatic

object ProgramGuideUtils {

    /**
     * Zero until setPixelsPerHour runs; stored as Long, so millisToPixels multiplies in 64-bit
     * before dividing.
     */
    private var pixelsPerHour = 0L
    private var pendingSchedule: ChangeListener<*>? = null

    @JvmStatic
    fun millisToPixels(millis: Long): Int {
        // Multiplying before dividing keeps precision: with 600 px per hour, 30 minutes gives 600
        // * 1,800,000 / 3,600,000 = 300.
        return (pixelsPerHour * millis / TimeUnit.HOURS.toMillis(1)).toInt()
    }

    @JvmStatic
    fun pixelWidth(startMillis: Long, endMillis: Long): Int {
        // Width is the difference of two floored positions, so widths of back-to-back items add up
        // exactly to the pixel span of their joint range.
        return millisToPixels(endMillis) - millisToPixels(startMillis)
    }

    fun pixelsToMillis(pixels: Int): Long {
        return pixels * TimeUnit.HOURS.toMillis(1) / pixelsPerHour
    }

    fun collectFocusable(view: View, array: ArrayList<View>) {
        if (view.isFocusable) {
            array.add(view)
        }
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                collectFocusable(view.getChildAt(i), array)
            }
        }
    }

    fun findFocusTarget(
        programRow: View,
        scrollPosition: Int,
        columnEnd: Int,
        currentProgramPreferredState: Boolean
    ): View? {
        val focusCandidates = ArrayList<View>()
        collectFocusable(programRow, focusCandidates)

        // The pending target is cleared whether or not this row holds a matching item, so it
        // affects only one call.
        pendingSchedule?.let { schedule ->
            focusCandidates.forEach {
                if (it is ProgramGuideItemView<*> && it.schedule?.id == schedule.id) {
                    pendingSchedule = null
                    return it
                }
            }
            pendingSchedule = null
        }

        if (currentProgramPreferredState) {
            focusCandidates.forEach {
                if (it is ProgramGuideItemView<*> && isItemLive(it)) {
                    return it
                }
            }
        }

        var widestMatchingCandidate: View? = null
        var widestMatchingCandidateWidth = Int.MIN_VALUE
        var widestMatchingCandidateOverhangWidth = Int.MIN_VALUE
        for (candidate in focusCandidates) {
            val rect = Rect()
            candidate.getGlobalVisibleRect(rect)
            // Rects are in screen coordinates. A candidate spanning the whole column wins at once;
            // otherwise the widest fully contained one wins; partial overlaps count only while no
            // contained candidate has been seen, scored by how far they reach into the column,
            // e.g. column 100..300 and rect 250..400 give 300 - 250 = 50.
            if (rect.left <= scrollPosition && columnEnd <= rect.right) {
                // This program covers the entire column.
                return candidate
            } else if (scrollPosition <= rect.left && rect.right <= columnEnd) {
                // This program is fully contained within this column but doesn't cover the
                // entire column range.
                val candidateWidth = rect.width()
                if (candidateWidth > widestMatchingCandidateWidth) {
                    widestMatchingCandidate = candidate
                    widestMatchingCandidateWidth = candidateWidth
                }
            } else if (widestMatchingCandidateWidth == Int.MIN_VALUE) {
                // This program partially overlaps the column range but isn't contained in it.
                val overhangingWidth =
                    if (scrollPosition <= rect.left) columnEnd - rect.left
                    else rect.right - scrollPosition
                if (overhangingWidth > widestMatchingCandidateOverhangWidth) {
                    widestMatchingCandidate = candidate
                    widestMatchingCandidateOverhangWidth = overhangingWidth
                }
            }
        }
        return when {
            widestMatchingCandidate != null -> widestMatchingCandidate
            else -> null
        }
    }

    /**
     * Rounds toward zero to a multiple of factor: 125 with factor 60 gives 120, and -125 gives
     * -120.
     */
    fun floorToMultiple(n: Long, factor: Long): Long {
        return n - n % factor
    }

    fun isItemLive(view: ProgramGuideItemView<*>): Boolean = view.schedule?.isCurrentProgram ?: false

    fun isDescendantOf(container: ViewGroup, view: View?): Boolean {
        // Starts at the view's parent, so a null view or the container itself yields false.
        var parent = view?.parent
        while (parent != null) {
            if (parent === container) {
                return true
            }
            parent = parent.parent
        }
        return false
    }

    fun setPendingSchedule(schedule: ChangeListener<*>?) {
        pendingSchedule = schedule
    }

    fun setPixelsPerHour(pixelsPerHour: Int) {
        ProgramGuideUtils.pixelsPerHour = pixelsPerHour.toLong()
    }

}

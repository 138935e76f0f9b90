/*
 * Builds a closed Path for a rectangle whose four corners may have different radii. Each radius is
 * clamped to the range from zero to half the shorter side, and a fully rounded square becomes a
 * circle. Otherwise the outline is traced from the right edge up, across the top, down the left
 * and back along the bottom using relative moves, with a quadratic curve at each rounded corner.
 */
package app.ui.drawing

import android.graphics.Path
import kotlin.math.min

object RoundedRectPathBuilder {

    fun buildRoundedRect(
        left: Float,
        top: Float,
        right: Float,
        bottom: Float,
        topLeftRadius: Float,
        topRightRadius: Float,
        bottomRightRadius: Float,
        bottomLeftRadius: Float
    ): Path {
        val result = Path()
        var tl: Float =
            if (topLeftRadius < 0) 0f
            else topLeftRadius

        var tr: Float =
            if (topRightRadius < 0) 0f
            else topRightRadius

        var br: Float =
            if (bottomRightRadius < 0) 0f
            else bottomRightRadius

        var bl: Float =
            if (bottomLeftRadius < 0) 0f
            else bottomLeftRadius

        val w = (right - left).toFloat()
        val h = (bottom - top).toFloat()
        val size = min(w, h)
        // With w = 100 and h = 40 the cap is 20, so a radius of 30 shrinks to 20; this keeps every
        // straight segment below non-negative.
        val maxRad = size / 2
        if (tl > maxRad) {
            tl = maxRad
        }
        if (tr > maxRad) {
            tr = maxRad
        }
        if (br > maxRad) {
            br = maxRad
        }
        if (bl > maxRad) {
            bl = maxRad
        }
        // When the rectangle is square and all four radii sit at the cap, a circle of diameter size is drawn instead.
        if (w == h && tl == tr && tr == br && br == bl && tl == maxRad) {
            val mid = size / 2.0f
            result.addCircle(left + mid, top + mid, mid, Path.Direction.CW)
            return result
        }

        result.moveTo(right.toFloat(), top + tr)
        if (tr > 0) {
            // The control point sits at the corner (right, top) and the curve ends at (right - tr,
            // top).
            result.rQuadTo(0f, -tr, -tr, -tr)
        } else {
            result.rLineTo(0f, -tr)
            result.rLineTo(-tr, 0f)
        }
        // Top
        result.rLineTo(-(w - tr - tl), 0f)
        // Left
        if (tl > 0) {
            result.rQuadTo(-tl, 0f, -tl, tl)
        } else {
            result.rLineTo(-tl, 0f)
            result.rLineTo(0f, tl)
        }
        result.rLineTo(0f, h - tl - bl)
        // Bottom
        if (bl > 0) {
            result.rQuadTo(0f, bl, bl, bl)
        } else {
            result.rLineTo(0f, bl)
            result.rLineTo(bl.toFloat(), 0f)
        }
        result.rLineTo(w - bl - br, 0f)
        if (br > 0) {
            result.rQuadTo(br, 0f, br, -br)
        } else {
            result.rLineTo(br, 0f)
            result.rLineTo(0f, -br)
        }
        result.rLineTo(0f, -(h - br - tr))
        // The last segment already returns to the start point, so close only seals the contour.
        result.close()

        return result
    }
}

/*
 * Rasterizes drawables into bitmaps, makes tinted copies of drawable resources, and builds text
 * that begins with an inline icon.
 */
package com.bravovex.tv.launcher.utilities

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PorterDuff
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.support.annotation.ColorRes
import android.support.annotation.DrawableRes
import android.support.v4.content.ContextCompat
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ImageSpan

class DrawableHelper {
    companion object {

        /**
         * A BitmapDrawable hands back its own bitmap, not a copy, so changes to the result show
         * through that drawable.
         */
        fun drawableToBitmap(drawable: Drawable): Bitmap? {
            if (drawable is BitmapDrawable) {
                val bitmapDrawable = drawable
                if (bitmapDrawable.bitmap != null) {
                    return bitmapDrawable.bitmap
                }
            }

            val bitmap: Bitmap
            // Drawables without an intrinsic size, such as colour fills that report -1, are drawn
            // into a 1x1 bitmap.
            if (drawable.intrinsicWidth <= 0 || drawable.intrinsicHeight <= 0) {
                bitmap = Bitmap.createBitmap(1, 1,
                        Bitmap.Config.ARGB_8888) // Single color bitmap
                // will be created of 1x1
                // pixel
            } else {
                bitmap = Bitmap.createBitmap(drawable.intrinsicWidth,
                        drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
            }

            val canvas = Canvas(bitmap)
            // This overwrites the drawable's bounds as a side effect, which callers may need to
            // restore.
            drawable.setBounds(0, 0, canvas.width, canvas.height)
            drawable.draw(canvas)
            return bitmap
        }

        fun getFilteredDrawable(context: Context, @DrawableRes drawable: Int, @ColorRes color: Int): Drawable {
            val drawable = ContextCompat.getDrawable(context, drawable)
            // The new drawable is mutated so it gets its own state. Tinting it then leaves other
            // drawables loaded from the same resource unchanged. The !! checks throw if the
            // resource or its constant state is null.
            val newDrawable = drawable!!.constantState!!.newDrawable().mutate()
            // SRC_IN keeps the drawable's alpha shape and replaces every visible pixel with the
            // given colour.
            newDrawable.setColorFilter(ContextCompat.getColor(context, color), PorterDuff.Mode.SRC_IN)
            return newDrawable
        }

        fun getSpannableDrawable(context: Context, @DrawableRes resId: Int, originalString: CharSequence, concatString: CharSequence): CharSequence {
            val res = context.resources
            val drawable = res.getDrawable(resId)
            // ImageSpan sizes the icon from these bounds, so the bounds must be set before the
            // span is used.
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            // For "Live" and "TV" this builds "  Live  TV". Index 0 is replaced by the icon, and
            // the second space leaves a gap before the text.
            val sb = SpannableString("  $originalString  $concatString")

            val span = ImageSpan(drawable, ImageSpan.ALIGN_BASELINE)
            sb.setSpan(span, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            return sb
        }
    }
}

/*
 * Frame layout that measures its height from the width constraint, keeping it square.
 */
package com.bravovex.tv.launcher.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * A FrameLayout that has same value for both dimensions.
 */
class SquareLayout : FrameLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Passing the width spec twice means an exact 300px width also yields a 300px height,
        // whatever height the parent offered.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }
}

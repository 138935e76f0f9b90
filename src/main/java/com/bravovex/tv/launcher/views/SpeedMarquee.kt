package com.bravovex.tv.launcher.views

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Rect
import android.util.AttributeSet
import android.view.ViewTreeObserver
import android.view.animation.LinearInterpolator
import android.widget.Scroller
import com.bravovex.tv.launcher.R

/**
 * A TextView that scrolls its text horizontally when it overflows.
 * The text can be scrolled at variable speed.
 */
class SpeedMarquee: CustomMarqueeText{
    constructor(context: Context) : this(context, null){
        setSingleLine()
        ellipsize = null
        visibility = VISIBLE
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, android.R.attr.textViewStyle) {
        typedArray = context.obtainStyledAttributes(attrs, R.styleable.SpeedMarquee)
        // Reads index 0 of the SpeedMarquee styleable; without that attribute the speed stays at
        // 222 px per second.
        speedPxPerSecond = typedArray.getFloat(0, 222F)
        typedArray.recycle()
        setSingleLine()
        ellipsize = null
        visibility = VISIBLE
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int): super(context, attrs, defStyle){
        setSingleLine()
        ellipsize = null
        visibility = VISIBLE
        viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }

    /**
     * Styled attributes read from the SpeedMarquee styleable
     */
    lateinit var typedArray: TypedArray

    /**
     * Scrolling speed for the SpeedMarquee, speed in pixels per second
     */
    private var speedPxPerSecond = 222F

    var speed: Float
        get() = speedPxPerSecond
        set(value) {
            speedPxPerSecond = value
            // Restarts from the current scroll position so that a new speed takes effect without
            // jumping back to the start.
            scroller?.let {
                restartAt(it.currX)
            }
        }

    /**
     * Scroller object, needed for the computeScroll() implementation
     * of animation
     */
    private var scroller: Scroller? = null

    /**
     * Whether the scrolling is stopped
     */
    var stopped = true

    /**
     * GlobalLayoutListener to control the view layout changes
     * in the view tree
     */
    private var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? =
        ViewTreeObserver.OnGlobalLayoutListener { restartMarquee() }

    /**
     * Difference in X of this view where the scrolling starts from
     */
    private var scrollX = 0

    /**
     * Returns text length for a given paint in pixels, based on the paint and the text bounds
     */
    private fun getTextLength(): Int = Rect().run {
        paint.getTextBounds(text.toString(), 0, text.toString().length, this)
        width()
    }

    /**
     * Retrieves the scrolling range of the view
     */
    fun getScrollRange() = getTextLength() + width

    /**
     * Returns true if the text length is greater than the width of the view
     */
    fun isTextOverflowing(): Boolean {
        measure(0, 0)
        // Width is the laid-out width, so before the first layout this is 0 and no scrolling
        // starts.
        if (width == 0) {
            return false
        }

        return getTextLength().toFloat() > width
    }

    /**
     * Restarts the marquee once the current scroll has finished,
     * unless the scrolling was stopped
     */
    override fun computeScroll() {
        super.computeScroll()
        if (scroller == null) {
            return
        }

        // Called while drawing, so each finished pass starts the next one until stopScroll() sets
        // stopped.
        if (scroller!!.isFinished && !stopped) {
            restartMarquee()
        }
    }

    fun stopScroll() {
        if (scroller == null || stopped) {
            return
        }
        stopped = true
        // Keeps the current position so that a later startScroll() resumes from here.
        scrollX = scroller!!.currX
        scroller!!.abortAnimation()
    }

    @Synchronized
    fun removeLayoutListener() {
        try {
            if (layoutListener != null) viewTreeObserver.removeOnGlobalLayoutListener(
                layoutListener
            )

            // Once this is null, later calls skip the removal, so the listener is removed only
            // once.
            layoutListener = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun startScroll() {
        // return if already running
        if (!stopped) return
        setHorizontallyScrolling(true)
        with (Scroller(context, LinearInterpolator())) {
            scroller = this
            setScroller(this)
            // Equals text length minus scrollX. With width 400, text 1000 and scrollX -200, the
            // distance is 1200 px.
            val distance = getScrollRange() - (width + scrollX)
            // 1200 px at 222 px per second takes 5405 ms. A speed of 0 gives Infinity, which
            // converts to Int.MAX_VALUE.
            val duration = (distance * 1000f / speed).toInt()
            visibility = VISIBLE
            scroller!!.startScroll(scrollX, 0, distance, 0, duration)
            invalidate()
            stopped = false
        }
    }

    /**
     * Restarts the marquee scrolling of this view if needed
     */
    fun restartMarquee(){
        val isOverflowing = isTextOverflowing()
        // Each pass starts with the text's left edge at the middle of the view.
        scrollX = (width / 2) * -1
        // Cleared first so that the guard in startScroll() does not skip the restart.
        stopped = true

        if (isOverflowing){
            startScroll()
        } else {
            stopScroll()
            scroller?.abortAnimation()
        }
        // Only the first layout triggers a restart. After that, computeScroll() and the speed
        // setter drive it.
        removeLayoutListener()
    }

    /**
     * Restarts the marquee scrolling at an offset of this view if needed
     * @param scrollX offset of restart
     */
    fun restartAt(scrollX: Int) {
        val isOverflowing: Boolean = isTextOverflowing()
        this.scrollX = scrollX
        stopped = true
        if (isOverflowing) {
            startScroll()
        } else {
            stopScroll()
            scroller?.abortAnimation()
        }
        removeLayoutListener()
    }

    override fun onDetachedFromWindow() {
        removeLayoutListener()
        super.onDetachedFromWindow()
    }
}

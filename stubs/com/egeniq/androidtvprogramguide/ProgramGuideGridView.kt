// Stands in for com.egeniq.androidtvprogramguide.ProgramGuideGridView (Android TV program guide, not served): one row per
// channel, its programs placed on a shared timeline at ProgramGuideUtils' pixels per hour.
package com.egeniq.androidtvprogramguide

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.guide.util.ProgramGuideUtils
import com.bumptech.glide.Glide
import com.egeniq.androidtvprogramguide.entity.ProgramGuideChannel
import com.egeniq.androidtvprogramguide.entity.ProgramGuideSchedule
import com.egeniq.androidtvprogramguide.item.ProgramGuideItemView
import java.util.concurrent.TimeUnit

class ProgramGuideGridView<T>(context: Context) : LinearLayout(context) {
    init {
        orientation = VERTICAL
    }

    fun setData(
        channels: List<ProgramGuideChannel>,
        schedules: Map<String, List<ProgramGuideSchedule<T>>>,
        onClick: (ProgramGuideSchedule<T>) -> Unit,
        onSelect: (ProgramGuideSchedule<T>?) -> Unit
    ) {
        removeAllViews()
        val all = schedules.values.flatten()
        if (all.isEmpty()) {
            return
        }
        val density = resources.displayMetrics.density
        ProgramGuideUtils.setPixelsPerHour((360 * density).toInt())
        val timelineStart = ProgramGuideUtils.floorToMultiple(all.minOf { it.startsAtMillis }, TimeUnit.MINUTES.toMillis(30))
        val rowHeight = (56 * density).toInt()
        val gap = (2 * density).toInt()
        for (channel in channels) {
            val row = LinearLayout(context)
            row.orientation = HORIZONTAL
            row.setPadding(0, gap, 0, gap)
            val logo = ImageView(context)
            logo.scaleType = ImageView.ScaleType.FIT_CENTER
            row.addView(logo, LayoutParams(rowHeight, rowHeight))
            channel.imageUrl?.let { Glide.with(logo).load(it).into(logo) }
            val name = TextView(context)
            name.text = channel.name ?: channel.id
            name.setTextColor(Color.WHITE)
            name.maxLines = 1
            name.ellipsize = TextUtils.TruncateAt.END
            name.gravity = Gravity.CENTER_VERTICAL
            row.addView(name, LayoutParams((160 * density).toInt(), rowHeight))
            var position = timelineStart
            for (schedule in schedules[channel.id].orEmpty()) {
                val start = maxOf(schedule.startsAtMillis, position)
                if (schedule.endsAtMillis <= start) {
                    continue
                }
                val item = ProgramGuideItemView<T>(context)
                item.setSchedule(schedule)
                item.setOnClickListener { if (schedule.isClickable) onClick(schedule) }
                item.setOnFocusChangeListener { _, hasFocus -> onSelect(if (hasFocus) schedule else null) }
                val params = LayoutParams(ProgramGuideUtils.pixelWidth(start, schedule.endsAtMillis) - gap, rowHeight)
                params.leftMargin = ProgramGuideUtils.pixelWidth(position, start) + gap
                row.addView(item, params)
                position = schedule.endsAtMillis
            }
            addView(row)
        }
    }

    fun focusCurrentProgram() {
        val items = ArrayList<ProgramGuideItemView<*>>()
        for (i in 0 until childCount) {
            val row = getChildAt(i) as LinearLayout
            for (j in 0 until row.childCount) {
                (row.getChildAt(j) as? ProgramGuideItemView<*>)?.let { items.add(it) }
            }
        }
        (items.firstOrNull { ProgramGuideUtils.isItemLive(it) } ?: items.firstOrNull())?.requestFocus()
    }
}
